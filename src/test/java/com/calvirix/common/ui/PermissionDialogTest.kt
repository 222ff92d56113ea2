/*
 * Drives PermissionDialog.checkPermission on a bare FragmentActivity through three outcomes. First
 * the user refuses in the dialog that explains the request. Then the user agrees and the media
 * permissions are granted. Last, a later check finds them already held. All results go into one
 * list, so each assertion also proves the callback fired exactly once per call.
 */
package com.calvirix.common.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calvirix.architecture.base.LibApplication
import com.pribevia.haoying.common.ui.CommonAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class PermissionDialogTest {

    @Test
    fun theDialogAsksFirstAndReportsTheUsersAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        // Shows the dialog and returns it. Idling the main looper lets the fragment transaction
        // run, so the dialog can then be found by its "CommonAlertDialog" tag.
        fun ask(): CommonAlertDialog {
            PermissionDialog.checkPermission(activity, "我们需要调用您的存储权限，用来访问相册") { results.add(it) }
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentByTag("CommonAlertDialog") as CommonAlertDialog
        }
        // The dialog shows the message it was given, and cancelling reports PERMISSION_DENIED
        // without asking the system.
        ask().apply { assertEquals("我们需要调用您的存储权限，用来访问相册", binding.tvMsg.text) }.binding.tvCancel.performClick()
        assertEquals(listOf(PermissionDialog.PERMISSION_DENIED), results)

        ask().binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming leads to a system request for the three READ_MEDIA permissions, which the
        // activity's shadow records.
        val request = shadowOf(activity).lastRequestedPermission
        val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(media.toList(), request.requestedPermissions.toList())
        // Granting in the shadow application makes the permissions actually held, which the final
        // call depends on. The result callback then reports PERMISSION_ACCEPT once the looper
        // runs.
        shadowOf(activity.application).grantPermissions(*media)
        activity.onRequestPermissionsResult(request.requestCode, media, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PermissionDialog.PERMISSION_DENIED, PermissionDialog.PERMISSION_ACCEPT), results)

        // Once granted, the answer comes at once with no dialog.
        PermissionDialog.checkPermission(activity, "") { results.add(it) }
        assertEquals(PermissionDialog.PERMISSION_ACCEPT, results.last())
        assertEquals(3, results.size)
    }
}
