/*
 * Tests the task lists for novel V2 works, digital human tasks and AI songs, and two screens that
 * save pictures, against the MakeStand server. host puts each list fragment into a bare
 * AppCompatActivity. Tests follow a task by polling its status on the server with call, then
 * refresh the list and wait for the row text to change. After a row click, the started Intent is
 * used to build the next screen, so each test walks from list to result. views and all search the
 * whole view tree for screens checked without a binding.
 */
package com.pribevia.haoying.make

import com.pribevia.haoying.seconds
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.dub_backend.AIMusicHistoryFragment
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBinding
import com.pribevia.haoying.main.databinding.MainFragmentMakeTemplateListBinding
import com.pribevia.haoying.main.ui.activity.AIDigitalHumanCreateActivity
import com.pribevia.haoying.main.ui.activity.AINovelGenerateDescriptionActivity
import com.pribevia.haoying.main.ui.activity.AINovelResultActivity
import com.pribevia.haoying.main.ui.activity.AITaskDetailActivity
import com.pribevia.haoying.main.ui.fragment.AITaskDigitalHumanListFragment
import com.pribevia.haoying.main.ui.fragment.AITaskNovelV2ListFragment
import com.pribevia.haoying.main.ui.fragment.AiDigitalHumanTemplateListFragment
import com.pribevia.haoying.make.MakeStand.call
import com.pribevia.haoying.make.MakeStand.clickItem
import com.pribevia.haoying.make.MakeStand.login
import com.pribevia.haoying.make.MakeStand.toast
import com.pribevia.haoying.make.MakeStand.texts
import com.pribevia.haoying.make.MakeStand.waitFor
import com.calvirix.digital_human.ui.ComposeActivity
import com.calvirix.digital_human.utils.FileManager
import com.calvirix.product_publish.VideoPreviewActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskListsTest {

    /**
     * commitNow attaches the fragment at once, so its binding exists when the caller reads it.
     */
    private fun host(fragment: Fragment): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /**
     * Lists the view and all of its descendants depth first, with the view itself first.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private inline fun <reified V : View> View.all(): List<V> = views().filterIsInstance<V>()

    private fun status(id: Int) = call("workV2/get", mapOf("id" to id)).asJsonObject["status"].asInt

    @Test
    fun novelV2TasksAreListedAndOpenTheirScreens() {
        login()
        val id = call("workV2/create", mapOf("originContent" to "雨夜里，小林走过长街。路灯下，阿橘在等他。")).asJsonObject["id"].asInt
        // The server moves the work on by itself. Status 7 is the state whose row text is asserted
        // next.
        waitFor { status(id) == 7 }
        val list = AITaskNovelV2ListFragment().apply { setTag(2) }
        val host = host(list)
        val rv = (list.binding as MainFragmentAiTaskListBinding).rv
        waitFor { rv.childCount == 1 }
        assertEquals(listOf("描述词生成已完成，待确认"), rv.texts(R.id.tv_state))
        rv.clickItem(0)
        val open = shadowOf(host).nextStartedActivity
        assertEquals(AINovelGenerateDescriptionActivity::class.java.name, open.component!!.className)
        val describe = Robolectric.buildActivity(AINovelGenerateDescriptionActivity::class.java, open).setup().get()
        val root = describe.window.decorView
        // The screen's fields are found by type: the wait ends at two EditTexts, and there must be
        // exactly one Button.
        waitFor { root.all<EditText>().size == 2 }
        root.all<EditText>()[0].setText("雨夜长街，撑伞的少年")
        root.all<Button>().single().performClick()
        waitFor { describe.isFinishing }
        // Saving the edited description moves the work to status 8. autoRefresh reloads the list
        // so the row shows the new state.
        waitFor { status(id) == 8 }
        (list.binding as MainFragmentAiTaskListBinding).refresh.autoRefresh()
        waitFor { rv.texts(R.id.tv_state) == listOf("已完成") }
        rv.clickItem(0)
        val result = shadowOf(host).nextStartedActivity
        assertEquals(AINovelResultActivity::class.java.name, result.component!!.className)
        val scenes = Robolectric.buildActivity(AINovelResultActivity::class.java, result).setup().get()
        // Waits for two scenes that all have pictures. The first scene's text must be the edited
        // description.
        waitFor { scenes.taskList.size == 2 && scenes.taskList.all { it.picUrl.isNotEmpty() } }
        assertEquals("雨夜长街，撑伞的少年", scenes.binding.tvSceneContent.text.toString())
    }

    @Test
    fun aDigitalHumanTaskMadeFromATemplateComposesToAVideoAsLongAsItsSpeech() {
        login()
        val templates = AiDigitalHumanTemplateListFragment().apply { setTag(1) }
        val templatesHost = host(templates)
        val templateRows = (templates.binding as MainFragmentMakeTemplateListBinding).rv
        waitFor { templateRows.childCount == 2 }
        templateRows.clickItem(1)
        // The create screen is built from the Intent that template row 1 started.
        val create = Robolectric.buildActivity(AIDigitalHumanCreateActivity::class.java, shadowOf(templatesHost).nextStartedActivity).setup().get()
        create.etText.setText("大家好，今天讲讲光合作用。")
        create.window.decorView.all<Button>().single().performClick()
        waitFor { create.isFinishing }
        val tasks = AITaskDigitalHumanListFragment()
        val tasksHost = host(tasks)
        val rows = (tasks.binding as MainFragmentAiTaskListBinding).rv
        waitFor { rows.childCount == 1 }
        // Status 3 is the state that, after a refresh, shows as the row text asserted next.
        waitFor { call("digitalHuman/taskList").asJsonObject["list"].asJsonArray[0].asJsonObject["status"].asInt == 3 }
        tasks.binding.refresh.autoRefresh()
        waitFor { rows.texts(R.id.tv_state) == listOf("合成成功") }
        rows.clickItem(0)
        val open = shadowOf(tasksHost).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, open.component!!.className)
        val id = open.getStringExtra("id")!!
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, open).setup().get()
        // ComposeActivity finishes after starting the preview.
        waitFor { compose.isFinishing }
        val preview = shadowOf(compose).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        // seconds gives each file's length. The speech must last over 2.5 and the video must match
        // it within 0.2.
        val speech = seconds(FileManager.getHumanFile(id).path)
        assertTrue(speech > 2.5)
        assertEquals(speech, seconds(preview.getStringExtra("videoPath")!!), 0.2)
        // The subtitle file must hold a non-empty JSON array.
        assertTrue(JsonParser.parseString(FileManager.getSubtitleFile(id).readText()).asJsonArray.size() > 0)
        waitFor { call("digitalHuman/task", mapOf("taskId" to id)).asJsonObject["status"].asInt == 3 }
    }

    @Test
    fun aFinishedSongOpensAsAVideoInThePreview() {
        login(vip = true)
        call("aiMusic/submitTask", mapOf("title" to "夏夜", "lyrics" to "晚风轻轻吹过海面"))
        val list = AIMusicHistoryFragment()
        val host = host(list)
        val rv = (list.binding as MainFragmentAiTaskListBinding).rv
        waitFor { rv.childCount == 1 }
        // Song status 1 is the state shown after the refresh below.
        waitFor { call("aiMusic/list").asJsonObject["list"].asJsonArray[0].asJsonObject["status"].asInt == 1 }
        list.binding.refresh.autoRefresh()
        waitFor { rv.texts(R.id.tv_state) == listOf("生成成功") }
        rv.clickItem(0)
        lateinit var open: Intent
        waitFor { shadowOf(host).nextStartedActivity?.also { open = it } != null }
        assertEquals(VideoPreviewActivity::class.java.name, open.component!!.className)
        // The preview gets the path of a non-empty file.
        assertTrue(File(open.getStringExtra("videoPath")!!).length() > 0)
    }

    @Test
    fun nextTappedBeforeTheScenesArriveStillShowsTheFirstScene() {
        login()
        // The created work's data is parsed straight into AiTaskDetail and passed to the screen as
        // an extra.
        val work = Gson().fromJson(call("work/create", mapOf("originContent" to "天黑了，小猫回家睡觉。")), AiTaskDetail::class.java)
        val screen = Robolectric.buildActivity(AINovelResultActivity::class.java, Intent().putExtra("AiTaskDetail", work))
        // Only create() runs before the tap, so ivNext is clicked while the scene list is still
        // empty. The rest of the lifecycle runs afterwards.
        val scenes = screen.create().get()
        scenes.binding.ivNext.performClick()
        screen.start().resume().visible()
        waitFor { scenes.taskList.isNotEmpty() }
        // Once the scenes arrive, the first scene is still shown despite the early tap.
        assertEquals("天黑了，小猫回家睡觉。", scenes.binding.tvSceneContent.text.toString())
    }

    @Test
    fun aTaskPictureThatCannotBeFetchedIsReportedAsNotSaved() {
        login()
        // Nothing is expected to listen on port 1 of the local host, so fetching the picture
        // fails.
        val task = Gson().fromJson("""{"id":1,"status":2,"picUrl":"http://127.0.0.1:1/x.png"}""", AiTaskDetail::class.java)
        // getStartExtras builds the extras that the detail screen reads.
        val detail = Robolectric.buildActivity(AITaskDetailActivity::class.java, Intent().putExtras(AITaskDetailActivity.getStartExtras(task))).setup().get()
        detail.binding.tvDownload.performClick()
        waitFor { toast() == "保存失败" }
    }

    @Test
    fun leavingTheSongListWhileItsVideoIsMadeOpensNothingAndTheVideoOpensFromTheListLater() {
        login(vip = true)
        call("aiMusic/submitTask", mapOf("title" to "夏夜", "lyrics" to "晚风轻轻吹过海面"))
        val song = { call("aiMusic/list").asJsonObject["list"].asJsonArray[0].asJsonObject }
        waitFor { song()["status"].asInt == 1 }
        val list = AIMusicHistoryFragment()
        val host = host(list)
        waitFor { list.binding.rv.texts(R.id.tv_state) == listOf("生成成功") }
        list.binding.rv.clickItem(0)
        // The video is cached in the host's cacheDir as ai-music-<id>.mp4. The list is removed as
        // soon as the file exists, while it may still be in progress.
        val video = File(host.cacheDir, "ai-music-${song()["id"].asString}.mp4")
        waitFor { video.exists() }
        host.supportFragmentManager.beginTransaction().remove(list).commitNow()
        // Waits until seconds can read the file without throwing.
        waitFor { runCatching { seconds(video.path) }.isSuccess }
        val again = AIMusicHistoryFragment()
        val back = host(again)
        // A new list in a new host shows the finished song, and clicking it opens the same cached
        // path.
        waitFor { again.binding.rv.texts(R.id.tv_state) == listOf("生成成功") }
        again.binding.rv.clickItem(0)
        lateinit var open: Intent
        waitFor { shadowOf(back).nextStartedActivity?.also { open = it } != null }
        assertEquals(video.path, open.getStringExtra("videoPath"))
        // The first host has no started activity, so the removed list opened nothing once its
        // video was done.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
