/*
 * Checks two small AI parts hosted on a plain AppCompatActivity. The video setting dialog reports
 * the picked size and caption through its callback when it is dismissed.
 * ProtocolUtils.initAIService gives a TextView exactly one clickable span, which opens
 * WebPageActivity with the service agreement page.
 */
package com.pribevia.haoying.make

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pribevia.haoying.main.bean.DeCompressVideoSetting
import com.pribevia.haoying.main.databinding.MainDlgDecompressVideoSettingBinding
import com.pribevia.haoying.main.ui.dialog.decompress.AIDeCompressVideoSettingDlg
import com.pribevia.haoying.main.utils.AiSize
import com.pribevia.haoying.main.utils.ProtocolUtils
import com.pribevia.haoying.webview.ui.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiPartsTest {

    /**
     * Built per test instance, so each test gets a fresh fragment manager and a fresh record of
     * started activities.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theVideoSettingDialogReportsThePickedSizeAndCaptionWhenClosed() {
        var picked: DeCompressVideoSetting? = null
        val dlg = AIDeCompressVideoSettingDlg(null) { picked = it }
        dlg.show(host.supportFragmentManager, "setting")
        // show() commits asynchronously. Idling the main looper creates the dialog's view so that
        // binding is set.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dlg.binding as MainDlgDecompressVideoSettingBinding
        // When the dialog gets null as its first argument, the 4:3 size starts out selected.
        assertTrue(binding.llSize43.isSelected)
        binding.tvSize169.performClick()
        binding.switchCaption.isChecked = true
        // The callback fires as the dialog closes, so the looper must idle before picked is read.
        dlg.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeCompressVideoSetting(AiSize.Size_16_9, true), picked)
    }

    @Test
    fun theServiceAgreementLinkOpensItsPage() {
        val line = TextView(host)
        ProtocolUtils.initAIService(line)
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).single().onClick(line)
        val open = shadowOf(host).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, open.component!!.className)
        assertEquals("https://www.studio.example/ai_service_protocol.html", open.getStringExtra("url"))
    }
}
