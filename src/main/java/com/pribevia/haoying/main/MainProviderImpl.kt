/*
 * Gives the main module's shared actions to other modules: a confirm dialog, a one-time privacy
 * consent dialog, loading the app config into CommonKVOwner, and opening the AI task list screen.
 * Both dialogs and the screen open on whatever ActivityStack.topActivity is at call time, and do
 * nothing when it is null. On the privacy path, agreeing sets CommonKVOwner.isAgreePrivacy, then
 * calls appProvider.delayInit, then runs the caller's callback, in that order. getAppConfig hands
 * back the request's Job, so the caller can wait for it or cancel it.
 */
package com.pribevia.haoying.main

import android.os.Bundle
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.main.net.appApi
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.dialog.ConfirmDialog
import com.pribevia.haoying.main.ui.dialog.PrivacyDialog
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack
import kotlinx.coroutines.Job

class MainProviderImpl : MainProvider {

    /**
     * Supplied by the ModuleProviderLazy delegate for AppProvider. Only the privacy agree path
     * reads it.
     */
    private val appProvider by ModuleProviderLazy(AppProvider::class.java)

    override fun showConfirmDialog(
        title: String,
        content: String,
        leftStr: String,
        leftClick: () -> Unit,
        rightStr: String,
        rightClick: () -> Unit,
        cancelable: Boolean?
    ) {
        // With no activity on the stack, no dialog is shown and neither click callback ever runs.
        // The caller gets no signal of this.
        val activity = ActivityStack.topActivity ?: return
        ConfirmDialog().apply {
            setTitle(title)
            setContent(content)
            setLeftClick(leftStr, leftClick)
            setRightClick(rightStr, rightClick)
            // A null cancelable counts as true, so only an explicit false stops the user from
            // dismissing the dialog without choosing.
            isCancelable = cancelable ?: true
        }.show(activity.supportFragmentManager, ConfirmDialog::class.java.simpleName)
    }

    /**
     * Consent is asked once; agreeing is kept and starts the stats that App skipped without it.
     */
    override fun showPrivacyDialogIfNeed(agreeClick: () -> Unit, disagreeClick: () -> Unit) {
        // Once the flag is set, agreeClick runs at once, on the caller's thread, and no dialog is
        // built.
        if (CommonKVOwner.isAgreePrivacy) {
            agreeClick()
            return
        }
        // No activity means no dialog and no callback, not even disagreeClick.
        val activity = ActivityStack.topActivity ?: return
        PrivacyDialog().apply {
            setAgreeClick {
                // The flag is stored before agreeClick runs. If the callback calls this method
                // again, it takes the early-return branch above.
                CommonKVOwner.isAgreePrivacy = true
                appProvider.delayInit()
                agreeClick()
            }
            // Disagreeing stores nothing, so the next call shows the dialog again.
            setDisagreeClick(disagreeClick)
        }.show(activity.supportFragmentManager, PrivacyDialog::class.java.simpleName)
    }

    /**
     * Runs with toasts turned off. The response's data replaces the stored appInitConfig as a
     * whole.
     */
    override fun getAppConfig(): Job = appApi(showToast = false) {
        CommonKVOwner.appInitConfig = getAppConfig().data
    }

    override fun toTaskCenter(typeIndex: Int) {
        // typeIndex travels under the key "selectedTypeIndex". If no activity is on the stack,
        // nothing opens.
        ActivityStack.topActivity?.toActivity(AIMyTaskListActivity::class.java, Bundle().apply {
            putInt("selectedTypeIndex", typeIndex)
        })
    }
}
