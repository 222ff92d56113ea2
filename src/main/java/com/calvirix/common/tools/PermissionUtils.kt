/*
 * Wraps RxPermissions runtime requests and gives synchronous checks of two storage-related
 * permissions for the calling or current process.
 */
package com.calvirix.common.tools

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionUtils {

    fun requestPermission(fragment: Fragment, permissions: Array<String>, consumer: (Boolean) -> Unit) {
        // The permissions are requested together, and the consumer receives one Boolean that is
        // true only when every one of them is granted.
        RxPermissions(fragment).request(*permissions).subscribe(consumer)
    }

    fun requestPermission(activity: FragmentActivity, permissions: Array<String>, consumer: (Boolean) -> Unit) {
        RxPermissions(activity).request(*permissions).subscribe(consumer)
    }

    /**
     * check write external storage permission
     *
     * @return if granted return true, otherwise return false
     */
    fun hasExternalStoragePermission(context: Context): Boolean {
        val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
        // Returns true only for PERMISSION_GRANTED. PermissionDialog chooses between this check
        // and the images check by SDK level.
        val checkPermission: Int = context.checkCallingOrSelfPermission(permission)
        return checkPermission == PackageManager.PERMISSION_GRANTED
    }

    fun hasImagesPermission(context: Context): Boolean {
        val permission = "android.permission.READ_MEDIA_IMAGES"
        val checkPermission: Int = context.checkCallingOrSelfPermission(permission)
        return checkPermission == PackageManager.PERMISSION_GRANTED
    }
}
