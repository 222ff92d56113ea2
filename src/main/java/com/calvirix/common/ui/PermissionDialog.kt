/*
 * Gates media access. If the storage permission is already held, the callback gets
 * PERMISSION_ACCEPT at once; otherwise an explanatory dialog asks first. Cancelling reports
 * PERMISSION_DENIED, and confirming starts the runtime request, whose combined result maps back to
 * the same two codes.
 */
package com.calvirix.common.ui

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.calvirix.common.tools.PermissionUtils
import com.pribevia.haoying.common.ui.CommonAlertDialog

class PermissionDialog {

    companion object {

        var PERMISSION_ACCEPT = 0
        var PERMISSION_DENIED = -1

        fun checkPermission(activity: FragmentActivity, content: String, callBack: IItemCallBack<Int>) {
            //判断是否有访问手机存储空间的权限
            val hasPermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.hasImagesPermission(activity)
            } else {
                PermissionUtils.hasExternalStoragePermission(activity)
            }
            if (hasPermission) {
                callBack.onCall(PERMISSION_ACCEPT)
            } else {
                CommonAlertDialog
                    .Builder(activity.supportFragmentManager)
                    .setMsg(content)
                    .setCanClose(true)
                    .setCancelBtn("取消") { callBack.onCall(PERMISSION_DENIED) }
                    .setConfirm("确定") { requestPermission(activity, callBack) }
                    .show()
            }
        }

        private fun requestPermission(activity: FragmentActivity, callBack: IItemCallBack<Int>) {
            val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // Accept is reported only when every requested permission is granted.
            PermissionUtils.requestPermission(activity, permissions) { granted ->
                callBack.onCall(if (granted) PERMISSION_ACCEPT else PERMISSION_DENIED)
            }
        }
    }
}
