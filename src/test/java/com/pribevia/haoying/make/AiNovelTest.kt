/*
 * Drives the AI novel screens against the MakeStand server. The main path is entering text on
 * AINovelInputActivity, filling in the role dialog, and checking the work the server stored and
 * the screen it opens next. Further tests cover rejection of empty text, closing of the dialog on
 * recreation, and saving scenes on AINovelResultActivity when one picture cannot be fetched. Tests
 * log in first, then use waitFor for asynchronous loads before touching views. Server state is
 * read back with MakeStand.call, so assertions check what was actually sent.
 */
package com.pribevia.haoying.make

import android.content.Intent
import android.provider.MediaStore
import com.google.gson.Gson
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainDlgAiNovelBindRoleBinding
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.activity.AINovelInputActivity
import com.pribevia.haoying.main.ui.activity.AINovelResultActivity
import com.pribevia.haoying.main.ui.dialog.AINovelBindRoleDlg
import com.pribevia.haoying.main.ui.dialog.AIWaitDlg
import com.pribevia.haoying.make.MakeStand.call
import com.pribevia.haoying.make.MakeStand.login
import com.pribevia.haoying.make.MakeStand.server
import com.pribevia.haoying.make.MakeStand.toast
import com.pribevia.haoying.make.MakeStand.waitFor
import com.pribevia.haoying.works.album
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AiNovelTest {

    /**
     * Logging in first lets the screen's requests carry the token. Returning only after the model
     * type list has rows keeps later clicks from racing that load.
     */
    private fun novelInput(): AINovelInputActivity {
        login()
        val activity = Robolectric.buildActivity(AINovelInputActivity::class.java).setup().get()
        waitFor { activity.binding.rvNovelModelType.childCount > 0 }
        return activity
    }

    @Test
    fun aTextWithTwoRolesBecomesAWorkAndTheWaitEndsInTheNovelTab() {
        val activity = novelInput()
        val text = "雨夜里，小林撑着伞走过长街。路灯下，阿橘在等他回家。"
        activity.binding.etDesc.setText(text)
        activity.binding.llCreate.performClick()
        lateinit var dlg: AINovelBindRoleDlg
        // The dialog is found by its fragment tag once it is shown, and also() keeps it in dlg for
        // the binding access below.
        waitFor { (activity.supportFragmentManager.findFragmentByTag("AINovelBindRoleDlg") as? AINovelBindRoleDlg)?.also { dlg = it } != null }
        (dlg.binding as MainDlgAiNovelBindRoleBinding).run {
            switchBindRole1.isChecked = true
            etRole1Name.setText("小林")
            etRole1Desc.setText("黑发少年")
            switchBindRole2.isChecked = true
            etRole2Name.setText("阿橘")
            rbRole2GenderWomen.isChecked = true
            etRole2Desc.setText("橘色小猫")
            tvCreate.performClick()
        }
        waitFor { activity.supportFragmentManager.findFragmentByTag("wait") is AIWaitDlg }
        val work = call("work/getList").asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals(text, work["originContent"].asString)
        // Each role is flattened to name:sex:charDesc. Role 1 has no gender chosen and is recorded
        // as 0, while choosing women for role 2 records 1.
        assertEquals(listOf("小林:0:黑发少年", "阿橘:1:橘色小猫"),
            work["roleList"].asJsonArray.map { it.asJsonObject.let { r -> "${r["name"].asString}:${r["sex"].asInt}:${r["charDesc"].asString}" } })
        // The server split the text at each sentence end into two sections. It appended the
        // matching role's name and description in brackets to each prompt.
        assertEquals(listOf("雨夜里，小林撑着伞走过长街。（小林：黑发少年）", "路灯下，阿橘在等他回家。（阿橘：橘色小猫）"),
            work["sections"].asJsonArray.map { it.asJsonObject["chinesePrompt"].asString })
        lateinit var next: android.content.Intent
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(AIMyTaskListActivity::class.java.name, next.component!!.className)
        // The task list must open at type index 1, and the input screen must finish after starting
        // it.
        assertEquals(1, next.getIntExtra("selectedTypeIndex", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRoleDialogClosesWhenTheScreenIsRecreated() {
        login()
        val controller = Robolectric.buildActivity(AINovelInputActivity::class.java).setup()
        waitFor { controller.get().binding.rvNovelModelType.childCount > 0 }
        controller.get().binding.etDesc.setText("雨夜里，小林撑着伞走过长街。")
        controller.get().binding.llCreate.performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("AINovelBindRoleDlg") != null }
        // recreate() destroys and rebuilds the activity. The dialog must not come back in the
        // rebuilt fragment manager.
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("AINovelBindRoleDlg") == null }
    }

    @Test
    fun anEmptyTextIsNotSubmitted() {
        val activity = novelInput()
        activity.binding.llCreate.performClick()
        assertEquals("请输入小说内容", toast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("AINovelBindRoleDlg"))
        // An empty list on the server shows that no work was created.
        assertEquals(0, call("work/getList").asJsonObject["list"].asJsonArray.size())
    }

    @Test
    fun savingScenesGoesOnPastAPictureThatCannotBeFetched() {
        login()
        // saved covers external images, so after the save it can show that at least one picture
        // landed there.
        val saved = album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Two finished tasks: the first points at the server's sample picture and the second at
        // port 1 on localhost, where nothing is expected to listen. Saving one succeeds and the
        // other fails.
        val task = Gson().fromJson("""{"id":1,"status":2,"taskList":[{"status":2,"picUrl":"${server.url()}novel/pic/0.png"},
            {"status":2,"picUrl":"http://127.0.0.1:1/x.png"}]}""", AiTaskDetail::class.java)
        val activity = Robolectric.buildActivity(AINovelResultActivity::class.java, Intent().putExtra("AiTaskDetail", task)).setup().get()
        activity.binding.tvSaveImg.performClick()
        // The success toast comes only after both pictures were tried. showedToast searches every
        // toast shown, so it still finds the failure toast for the unreachable picture.
        waitFor { toast() == "保存成功" }
        assertTrue(ShadowToast.showedToast("第1张保存失败"))
        assertTrue(saved.size() > 0)
    }
}
