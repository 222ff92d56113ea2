/*
 * The scene picked in SelectStoryboardDialog, shared by the host activity's pages. confirmScene saves
 * the scene's background and materials under FileManager.sceneDir, records their files on the
 * template and closes the dialog.
 */
package com.calvirix.panda_anim.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.common.ui.BaseViewModel
import com.calvirix.panda_anim.bean.SceneTemplate
import com.calvirix.panda_anim.utils.FileManager
import com.calvirix.transfer_file.DownloadUtil
import java.io.File
import java.util.concurrent.CancellationException

class StoryboardViewModel : BaseViewModel() {
    val selectedScene = MutableLiveData<SceneTemplate>()

    /** True when every file of the scene was saved; the dialog closes either way. */
    suspend fun confirmScene(value: SceneTemplate, lifecycleScope: BaseDialogFragment<*>): Boolean {
        val saved = runCatching {
            (listOf(value.background) + value.materialList).forEach {
                val dir = File(FileManager.sceneDir, "${value.id}/${it.id}").absolutePath
                it.filePath = DownloadUtil.downloadFile(it.url, dir, it.url.substringAfterLast('.', "png")).absolutePath
            }
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
        if (!saved) ToastUtils.showLong("场景下载失败")
        lifecycleScope.setLoadingDialog(false)
        lifecycleScope.dismissAllowingStateLoss()
        return saved
    }
}
