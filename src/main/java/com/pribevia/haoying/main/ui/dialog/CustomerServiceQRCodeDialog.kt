/*
 * Shows a customer-service QR code: it fetches banner info through appApi, loads the banner9 URL
 * into the image with Glide, and lets the user save that image to the album. The URL lives in a
 * local variable shared by the fetch block and the save click, so saving works only once the fetch
 * has set it.
 */
package com.pribevia.haoying.main.ui.dialog

import android.graphics.drawable.Drawable
import android.view.WindowManager
import com.pribevia.haoying.main.databinding.MimeDlgCustomerServiceQrcodeBinding
import com.pribevia.haoying.main.net.appApi
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.calvirix.common.ui.BaseDialogFragment
import java.io.File

class CustomerServiceQRCodeDialog : BaseDialogFragment<MimeDlgCustomerServiceQrcodeBinding>() {

    private val editorProvider by ModuleProviderLazy<EditorProvider>()

    override fun initView() {
        var imageUrl: String? = null

        appApi {
            val header = getBannerInfo()
            // Missing data leaves imageUrl null, so a later save click only shows a toast.
            val bannerInfoBean = header.data ?: return@appApi
            imageUrl = bannerInfoBean.banner9.url
            imageUrl?.let {
                Glide.with(this@CustomerServiceQRCodeDialog)
                    .load(it)
                    .into(binding.image)
            }
        }

        binding.save2Album.onClickNoAnim {
            if (imageUrl == null) {
                ToastUtils.showLong("二维码获取失败，请稍后再试")
                return@onClickNoAnim
            }
            setLoadingDialog(true)
            // Fetches the same URL as a file rather than a bitmap, so its bytes can be copied as
            // they are.
            Glide.with(this)
                .asFile()
                .load(imageUrl)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        setLoadingDialog(false)
                        // A fixed cache file name, so each save overwrites the previous copy.
                        val tempImg = File(Utils.getApp().externalCacheDir, "haoyin-qr-code.jpg")
                        FileUtils.copy(resource, tempImg)

                        editorProvider.savaToAlbum(
                            tempImg.absolutePath
                        ) {
                            // The saver reports 1 for success; any other code gives the failure
                            // toast.
                            ToastUtils.showShort(if (it == 1) "保存成功" else "保存失败")
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        setLoadingDialog(false)
                        ToastUtils.showShort("保存失败")
                    }

                    // Hides the loading dialog if the request is cleared before it finishes.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        setLoadingDialog(false)
                    }
                })
        }
    }

    override fun resize(size: IntArray) {
        // For example, a 1080px screen at density 3 gives 1080 − 300 = 780px width.
        size[0] = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
    }
}
