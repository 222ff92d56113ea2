/*
 * Shows the scene descriptions generated for a novel v2 work ("workId") for the user to check and edit, and confirms
 * them: the server then draws the pictures from them. After the confirm the screen closes. A plain screen (its views are made in code).
 */
package com.pribevia.haoying.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pribevia.haoying.main.bean.AiNovelSection
import com.pribevia.haoying.main.net.aIApi
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.network.JsonBody

class AINovelGenerateDescriptionActivity : AppCompatActivity() {

    /**
     * Read once from the "workId" extra. A missing extra gives 0, and that 0 is then used for both
     * the detail request and the confirm request.
     */
    private val workId by lazy { intent.getIntExtra("workId", 0) }
    private val sceneList by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    /**
     * Holds one EditText per section, in the order the sections arrived. confirm() maps them in
     * this order, so prompt n belongs to section n.
     */
    private val edits = ArrayList<EditText>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirm = Button(this).apply { text = "确认描述词，开始生图" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@AINovelGenerateDescriptionActivity).apply { text = "确认描述词"; textSize = 18f })
            // A height of 0 with weight 1 lets the scroll area take all the space between the
            // title and the confirm button, so the button stays on screen however many scenes are
            // added.
            addView(ScrollView(this@AINovelGenerateDescriptionActivity).apply { addView(sceneList) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm)
        })
        confirm.onClick { confirm() }
        aIApi {
            val bean = getAiNovelV2Detail(workId)
            // With null data or null sections, no scene is added and edits stays empty, so a later
            // confirm only shows the toast.
            bean.data?.sections?.forEach { addScene(it) }
        }
    }

    private fun addScene(section: AiNovelSection) {
        sceneList.addView(TextView(this).apply { text = section.originText.toString() })
        val edit = EditText(this).apply { setText(section.chinesePrompt) }
        edits.add(edit)
        sceneList.addView(edit)
    }

    private fun confirm() {
        val prompts = edits.map { it.text.toString().trim() }
        // Nothing is sent when no scene was loaded or when any prompt is blank after trimming. For
        // example, with three scenes and the second left as spaces, only the toast shows.
        if (prompts.isEmpty() || prompts.any { it.isEmpty() }) {
            ToastUtils.showShort("请输入描述词")
            return
        }
        aIApi {
            val body = JsonBody()
            body.putParam("id", workId)
            body.putParam("prompts", prompts)
            if (confirmAiNovelV2Description(body).isSucess) {
                ToastUtils.showShort("已确认，正在生成图片")
                // The refresh broadcast and finish() run only on a successful response. On failure
                // the screen stays open and keeps the user's edits.
                sendBroadcast(Intent("android.intent.action.haoying_refresh"))
                finish()
            }
        }
    }
}
