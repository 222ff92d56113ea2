/*
 * Makes a digital-human video task from the template it is given ("AiDigitalHumanTemplate", Serializable) and the
 * text the user types for it to speak. Once the server answers the task, its folder gets what ComposeActivity
 * composes it from: the draft (Draft's defaults) and the template's video as the background; then the screen
 * closes. A plain screen (its views are made in code).
 */
package com.pribevia.haoying.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pribevia.haoying.main.bean.AiDigitalHumanTemplate
import com.pribevia.haoying.main.net.aIApi
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.network.JsonBody
import com.calvirix.common.tools.download.CallBackUtil
import com.calvirix.common.tools.download.OkhttpUtil
import com.calvirix.digital_human.bean.Draft
import com.calvirix.digital_human.utils.FileManager
import com.google.gson.Gson
import java.io.File
import okhttp3.Call

class AIDigitalHumanCreateActivity : AppCompatActivity() {

    lateinit var etText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val template = intent.getSerializableExtra("AiDigitalHumanTemplate") as? AiDigitalHumanTemplate
        if (template == null) {
            finish()
            return
        }
        val cover = ImageView(this)
        etText = EditText(this).apply { hint = "请输入数字人要说的文案"; minLines = 4 }
        val create = Button(this).apply { text = "生成数字人视频" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(cover, LinearLayout.LayoutParams(360, 480))
            addView(TextView(this@AIDigitalHumanCreateActivity).apply { text = template.name })
            addView(etText)
            addView(create)
        })
        Glide.with(this).load(template.previewUrl).into(cover)
        create.onClick { submit(template) }
    }

    private fun submit(template: AiDigitalHumanTemplate) {
        val text = etText.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入文案")
            return
        }
        aIApi {
            val body = JsonBody()
            body.putParam("templateId", template.id)
            body.putParam("text", text)
            val result = createDigitalHuman(body)
            if (result.isSucess) {
                result.data?.let { saveTask(it.id.toString(), template) }
                ToastUtils.showShort("已提交，可在我的任务中查看")
                sendBroadcast(Intent("android.intent.action.haoying_refresh"))
                finish()
            }
        }
    }

    /** What ComposeActivity reads in the task's folder: the draft, and the template's video as bg.mp4. */
    private fun saveTask(taskId: String, template: AiDigitalHumanTemplate) {
        FileManager.getDraftFile(taskId).writeText(Gson().toJson(Draft()))
        val videoUrl = template.videoUrl ?: return
        val bgFile = FileManager.getTaskBgFile(taskId)
        OkhttpUtil.okHttpDownloadFile(videoUrl, object : CallBackUtil.CallBackFile(bgFile.parent, bgFile.name) {
            override fun onFailure(call: Call, e: Exception) {
                bgFile.delete()
            }

            override fun onResponse(response: File) {}
        })
    }
}
