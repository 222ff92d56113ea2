/*
 * The tests seed tasks on a StubServer through Backend, which signs in on construction and writes
 * the token to the KV store the app reads. Each test then opens a page, drives it with clicks and
 * waitFor, and compares what the page shows or saves with what the server reports. Album writes
 * are caught by streams registered before the click, and the server is stopped after each test.
 */
package com.pribevia.haoying.works

import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.activity.AINovelResultActivity
import com.pribevia.haoying.main.ui.activity.AITaskDetailActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J14-J16: the task lists, a picture's detail page and a novel's result page, on the stand-in server */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class MyWorksTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own
     * signed-in user.
     */
    private val backend = Backend().signIn()

    @After
    fun stop() = backend.server.stop()

    private fun submitPicture(prompt: String) = backend.post("task/submit", mapOf("prompt" to prompt, "description" to prompt))
    private fun createNovel(text: String) = backend.post("work/create", mapOf("originContent" to text)).asJsonObject
    private fun work(id: Int) = backend.post("work/get?id=$id", mapOf())
    private fun task(json: JsonElement) = Gson().fromJson(json, AiTaskDetail::class.java)
    /** The stand-in's tasks are done 5 s after they are submitted */
    private fun waitUntilDone() = Thread.sleep(5200)

    /**
     * Only rows that the RecyclerView has laid out are its children, so this reads just the
     * visible ones.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        row.findViewById<TextView>(R.id.tv_title).text.toString() to row.findViewById<TextView>(R.id.tv_status).text.toString()
    }

    @Test
    fun bothListsShowTheUsersTasksWithTheirStates() {
        submitPicture("一只猫")
        createNovel("第一句。第二句。")
        waitUntilDone()
        // The dog is submitted after the wait, so it is still pending when the page opens, unlike
        // the cat and the novel.
        submitPicture("一条狗")

        val page = Robolectric.buildActivity(AIMyTaskListActivity::class.java).setup().get()
        // The lists are read again on every call, since the pager's fragments get views only once
        // they are created; the first list holds pictures and the second holds novels.
        val lists = { page.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv) } }
        waitFor { lists().firstOrNull()?.childCount == 2 }
        // Rows are newest first: the dog, submitted last, is row 0.
        val (dog, cat) = rows(lists()[0])
        assertEquals("唯美壁纸" to "已生成", cat)
        assertEquals("唯美壁纸", dog.first)
        assertTrue(dog.second, dog.second in listOf("等待中", "正在生成中"))

        page.binding.viewpager.currentItem = 1
        waitFor { lists().size == 2 && lists()[1].childCount == 1 }
        assertEquals(listOf("小说推文" to "已生成"), rows(lists()[1]))
    }

    @Test
    fun savingAPictureWritesItToTheAlbum() {
        submitPicture("一只猫")
        waitUntilDone()
        // The first item of this page of tasks is the only picture that was submitted.
        val picture = task(backend.post("task/selectTaskList", mapOf("pageNum" to 1, "pageSize" to 30)).asJsonArray[0])
        val saved = album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        val page = Robolectric.buildActivity(AITaskDetailActivity::class.java,
            Intent(app, AITaskDetailActivity::class.java).putExtras(AITaskDetailActivity.getStartExtras(picture))).setup().get()
        page.binding.tvDownload.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已经保存到相册", ShadowToast.getTextOfLatestToast())
        // The album holds exactly the bytes that the server serves at the picture's URL.
        assertArrayEquals(backend.bytes(picture.picUrl), saved.toByteArray())
    }

    private fun openResult(novel: JsonElement) = Robolectric.buildActivity(AINovelResultActivity::class.java,
        Intent(app, AINovelResultActivity::class.java).putExtra("AiTaskDetail", task(novel))).setup().get()

    @Test
    fun regeneratingASceneSendsItsIdAndTheSceneIsRedrawn() {
        val id = createNovel("第一句。第二句。")["id"].asInt
        waitUntilDone()
        val page = openResult(work(id))
        waitFor { page.taskList.size == 2 }
        // The scenes are copied so that later changes to the page's items don't reach first and
        // second.
        val (first, second) = page.taskList.map { it.copy() }

        page.binding.llRecreateBtn.performClick()
        // Status 2 counts as finished here, and the click must take scene 0 out of it.
        waitFor { page.taskList[0].status != 2 }
        val scenes = work(id).asJsonObject["taskList"].asJsonArray.map { task(it) }
        // The server keeps the same two scenes in the same order, redraws only the first, and
        // leaves the second one's picture as it was.
        assertEquals(listOf(first.id, second.id), scenes.map { it.id })
        assertNotEquals(2, scenes[0].status)
        assertEquals(second.picUrl, scenes[1].picUrl)

        waitFor { page.taskList[0].status == 2 }
        assertTrue(page.taskList[0].picUrl.isNotEmpty())
        // Once finished, scene 0 has a picture other than its first one.
        assertNotEquals(first.picUrl, page.taskList[0].picUrl)
    }

    @Test
    fun saveAllRefusesWhileASceneIsStillRunning() {
        // Nothing waits for the novel here, so its scenes may still be running when the page
        // opens.
        val novel = createNovel("第一句。第二句。")
        val saved = album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val page = openResult(novel)
        waitFor { page.taskList.size == 2 }
        // the first scene is redrawn: it runs for the next 5 s
        page.binding.llRecreateBtn.performClick()
        waitFor { page.taskList[0].status != 2 }

        page.binding.tvNext.performClick()
        page.binding.tvSaveImg.performClick()

        // The toast is read without waitFor, so the refusal must appear right on the click.
        assertEquals("还有画面尚未生成，请稍后", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        assertEquals(0, saved.size())
    }
}
