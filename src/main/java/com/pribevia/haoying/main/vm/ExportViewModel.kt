/*
 * Saves an edited video whose path is in preUrl to the album, or shares it to Douyin or WeChat,
 * adding a logo watermark when hasWaterMark is true. On the first watermarked share, the editor
 * provider renders a watermarked copy, and its path is stored in hasWaterMarkVideoPath. Later
 * shares of either kind reuse that file. Nothing runs while hasWaterMark is unset, and the shares
 * also skip when preUrl is null.
 */
package com.pribevia.haoying.main.vm

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.common.provider.share.ShareProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.R
import com.calvirix.architecture.provider.ModuleProviderLazy

class ExportViewModel : BaseViewModel() {
    val preUrl = MutableLiveData<String>()
    val hasWaterMark = MutableLiveData<Boolean>()
    val hasLogo =   MutableLiveData<Boolean>()
    /**
     * Path of the rendered watermarked copy. It stays null until a watermarked share gets a
     * non-null result from addWatchMarks.
     */
    var hasWaterMarkVideoPath: String? = null
    private val editorProvider: EditorProvider by ModuleProviderLazy(EditorProvider::class.java)
    private val shareProvider: ShareProvider by ModuleProviderLazy(ShareProvider::class.java)
    /**
     * Saving neither reads nor fills hasWaterMarkVideoPath, because the editor watermarks and
     * saves in one call. Once hasWaterMark is set, preUrl must be set too, or the !! throws.
     */
    fun saveToAlbum(activity: AppCompatActivity) {
        hasWaterMark.value?.let {
            if (it) {
                editorProvider.saveToAlbumHasWaterMark(
                    getVideoMarks(),
                    preUrl.value!!
                ) { result ->
                    if (result == 1) {
                        // Only a result of 1 counts as success; any other value falls through to
                        // the failure toast.
                        MyToast.showToast("已经导出到相册")
                        showToShopDialog(activity)
                    } else {
                        MyToast.showToast("已经失败")
                    }
                }
            } else {
                editorProvider.savaToAlbum(preUrl.value!!) { result ->
                    if (result == 1) {
                        MyToast.showToast("已经导出到相册")
                        showToShopDialog(activity)
                    } else {
                        MyToast.showToast("已经失败")

                    }

                }
            }
        }
    }

    fun showToShopDialog(activity: AppCompatActivity) {

    }

    fun shareToDouyin(activity: Activity) {
        preUrl.value?.let { url ->
            hasWaterMark.value?.let { hasWaterMark ->
                if (!hasWaterMark) {
                    // An unwatermarked video is shared straight from preUrl, with no rendering
                    // step.
                    shareProvider.share2DouYin(activity, url, null)
                } else {
                    //带水印
                    hasWaterMarkVideoPath?.let {
                        shareProvider.share2DouYin(activity, it, null)
                    } ?: kotlin.run {
                        // The copy is cached and shared inside the callback. A null result shares
                        // nothing and leaves the cache null, so the next tap renders again.
                        editorProvider.addWatchMarks(getVideoMarks(),url){
                            it?.let {
                                hasWaterMarkVideoPath =it
                                shareProvider.share2DouYin(activity, it, null)
                            }
                        }
                    }

                }
            }
        }
    }

    //要添加的水印类型
    private fun  getVideoMarks():List<List<Int>>{
        // One mark: layout 1 (bottom right) with the logo picture.
        val result =arrayListOf<List<Int>>()
        // Each inner list holds the layout code first and the drawable resource id second.
        val type =arrayListOf<Int>()
        type.add(1)
        type.add(R.drawable.main_log_logo)
        result.add(type)
        return  result
    }

    fun getVideoInfo(filePath: String): MutableMap<String, String> {
        return  editorProvider.getVideoInfo(filePath)
    }
    /**
     * Follows the same flow as shareToDouyin and uses the same cached path, so a copy rendered for
     * one target is reused by the other.
     */
    fun shareToWechatFriend(context: Context) {
        preUrl.value?.let { url ->
            hasWaterMark.value?.let { hasWaterMark ->
                if (!hasWaterMark) {
                    shareProvider.shareWechatFriend(context, url)
                } else {
                    //带水印
                    hasWaterMarkVideoPath?.let {
                        shareProvider.shareWechatFriend(context, it)

                    } ?: kotlin.run {
                        editorProvider.addWatchMarks(getVideoMarks(),url){
                            it?.let {
                                hasWaterMarkVideoPath =it
                                shareProvider.shareWechatFriend(context, it)
                            }
                        }
                    }

                }
            }
        }
    }
}
