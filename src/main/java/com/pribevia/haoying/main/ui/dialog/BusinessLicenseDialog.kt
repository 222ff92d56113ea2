/*
 * Displays an authorization certificate built from five strings passed in the fragment arguments
 * plus today's date, and saves it as an image to the photo album. getInstance packs the strings
 * into a Bundle. initData closes the dialog with a toast for non-VIP users, or closes it when
 * there are no arguments. Otherwise it hands the values to inflaterData, which pushes them into
 * the businessLicense view and then renders its template. The download button turns that view into
 * a bitmap and saves it as a JPEG.
 */
package com.pribevia.haoying.main.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.common.ui.LoadingDialogHolder
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogBusinessLicenseBinding
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import java.util.Calendar
import java.util.Locale

class BusinessLicenseDialog : BaseDialogFragment<MainDialogBusinessLicenseBinding>() {

    override fun getLayoutId(): Int =
        R.layout.main_dialog_business_license

    override fun initData() {
        if (!UserKVOwner.isVip()) {
            dismiss()
            ToastUtils.showShort("非会员")
            return
        }
        // Only a missing Bundle is caught here; a key stored with null, as getInstance allows,
        // reaches the view as null.
        if (arguments == null) {
            dismiss()
            return
        }
        inflaterData(
            arguments?.getString(ARG_STR_PARTY_B_NAME),
            arguments?.getString(ARG_STR_PARTY_B_ID),
            arguments?.getString(ARG_STR_CONTENT),
            arguments?.getString(ARG_STR_CODE),
            "",
            ""
        )
    }

    override fun initView() {
        binding.btnDownload.onClick {
            saveToAlbum()
        }
    }

    private fun inflaterData(
        partyB: String?,
        partyBId: String?,
        content: String?,
        code: String?,
        startVipTime: String,
        endVipTime: String
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)     // 当前年份
        val month = calendar.get(Calendar.MONTH) + 1 // 当前月份（Calendar 中月份是 0 起始）
        val day = calendar.get(Calendar.DAY_OF_MONTH)  // 当前日期
        binding.businessLicense.run {
            setPartyBName(partyB)
            setPartyBId(partyBId)
            // The tiktok id is read straight from the arguments, not passed in as a parameter like
            // the other fields.
            setTiktokId(arguments?.getString(ARG_STR_TIKTOK_ID))
            setAuthorizationContent(content)
            setAuthorizationCode(code)
            setAuthorizationLimit(String.format(
                Locale.getDefault(), "%s至%s", startVipTime, endVipTime
            ))
            setAuthorizationStartYear(year.toString())
            setAuthorizationStartMonth(month.toString())
            setAuthorizationStartDay(day.toString())
            // Posting moves template rendering and the redraw onto the view's message queue, so
            // they run after the setters above and after initData returns.
            post {
                inflaterTemplate()
                invalidate()
            }
        }
    }

    private fun saveToAlbum() {
        // Returns quietly when the fragment is no longer attached to a context.
        val context = context ?: return
        val bitmap = binding.businessLicense.createTemplateBitmap()
        if (bitmap == null) {
            ToastUtils.showLong("保存授权书异常")
            return
        }
        LoadingDialogHolder(context, this).apply {
            showProgressDialog(false)
            // save2Album returns null on failure, which selects the failure toast; the progress
            // dialog is shown and dismissed around this single call.
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                ToastUtils.showShort("保存失败")
            } else {
                ToastUtils.showShort("已保存到相册")
            }
            dismissProgressDialog()
        }
    }

    companion object {
        const val ARG_STR_PARTY_B_NAME = "partyBName"
        const val ARG_STR_PARTY_B_ID = "partBId"
        const val ARG_STR_CONTENT = "content"
        const val ARG_STR_CODE = "code"
        const val ARG_STR_TIKTOK_ID = "tiktokId"

        /**
         * Any argument may be null; each is stored under its key constant, which initData reads
         * back.
         */
        fun getInstance(
            partyBName: String?,
            partBId: String?,
            content: String?,
            code: String?,
            tiktokId: String?
        ): BusinessLicenseDialog {
            val bundle = Bundle()
            bundle.putString(ARG_STR_PARTY_B_NAME, partyBName)
            bundle.putString(ARG_STR_PARTY_B_ID, partBId)
            bundle.putString(ARG_STR_CONTENT, content)
            bundle.putString(ARG_STR_CODE, code)
            bundle.putString(ARG_STR_TIKTOK_ID, tiktokId)
            return BusinessLicenseDialog().apply {
                arguments = bundle
            }
        }
    }
}
