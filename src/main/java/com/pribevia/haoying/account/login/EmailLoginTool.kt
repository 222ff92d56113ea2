/*
 * Runs email login by opening EmailLoginActivity and waiting for an email/password pair posted on
 * the LiveEventBus channel KEY_LOGIN_EMAIL. Before the screen is launched, a forever observer on
 * that channel and an application-wide lifecycle callback are registered. Whichever fires first
 * removes both. A posted pair leads to onSuccess, and the activity finishing and being destroyed
 * leads to onCancel. onFail is never called here.
 */
package com.pribevia.haoying.account.login

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pribevia.haoying.account.bean.ReqThirdLoginBody
import com.pribevia.haoying.account.ui.EmailLoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.tools.ActivityStack

// 邮箱
class EmailLoginTool : IThirdLoginTool<Unit> {

    override fun doLogin(
        params: Unit,
        onSuccess: (ReqThirdLoginBody) -> Unit,
        onFail: (Int, String?) -> Unit,
        onCancel: () -> Unit
    ) {
        // The application comes from the current top activity. With no top activity it is null, so
        // no callback is registered and no screen is opened at 61.
        val application = ActivityStack.topActivity?.application
        // Declared as a nullable var so the observer below can capture it. It is assigned at 44,
        // before the observer is registered at 60.
        var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
        val loginObserver =
            object : Observer<Pair<String, String>?> {
                override fun onChanged(loginEmail: Pair<String, String>?) {
                    // Removing itself first means a later post on the channel cannot call
                    // onSuccess a second time.
                    LiveEventBus.get<Pair<String, String>>(KEY_LOGIN_EMAIL).removeObserver(this)
                    // Unregistering here stops the destroy of the finishing EmailLoginActivity
                    // from also firing onCancel after a success.
                    lifecycleCallbacks?.let { application?.unregisterActivityLifecycleCallbacks(it) }
                    // A null pair ends the flow with both listeners removed and no callback
                    // invoked.
                    if (loginEmail != null) {
                        val first = loginEmail.first
                        val second = loginEmail.second
                        if (first != null) {
                            val reqThirdLoginBody = ReqThirdLoginBody().apply {
                                email = first
                                password = second
                                login_type = LOGIN_TYPE_EMAIL
                            }
                            onSuccess.invoke(reqThirdLoginBody)
                        }
                    }
                }
            }
        lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // The isFinishing check means a destroy that is not a finish, such as a
                // recreation, leaves both listeners in place.
                if (activity is EmailLoginActivity && activity.isFinishing) {
                    application?.unregisterActivityLifecycleCallbacks(this)
                    LiveEventBus.get<Pair<String, String>>(KEY_LOGIN_EMAIL).removeObserver(loginObserver)
                    onCancel.invoke()
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }
        // Both listeners are in place before the activity starts, so neither a post nor a finish
        // can be missed.
        lifecycleCallbacks?.let { application?.registerActivityLifecycleCallbacks(it) }
        LiveEventBus.get<Pair<String, String>>(KEY_LOGIN_EMAIL).observeForever(loginObserver)
        ActivityStack.topActivity?.toActivity(EmailLoginActivity::class.java)
    }
}
