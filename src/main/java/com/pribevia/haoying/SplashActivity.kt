/*
 * Opens on a splash layout and hands the privacy prompt to MainProvider, then after a one-second
 * delay starts HomeActivity and finishes itself.
 */
package com.pribevia.haoying

import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.databinding.AppActivitySplashBinding
import com.pribevia.haoying.main.ui.activity.HomeActivity
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import kotlinx.coroutines.delay

class SplashActivity : BaseActivity<AppActivitySplashBinding>() {

    private val mainProvider by ModuleProviderLazy(MainProvider::class.java)

    override fun getLayoutId(): Int {
        return R.layout.app_activity_splash
    }

    override fun initView() {

    }

    override fun initData() {
        // Both callbacks are the same method, so either outcome leads to the home page.
        mainProvider.showPrivacyDialogIfNeed(this::toHomePage, this::toHomePage)

    }

    private fun toHomePage() {
        // Runs in lifecycleScope, so destroying the activity during the delay cancels the
        // navigation.
        lifecycleScope.launchWhenCreated {
            delay(1000L)
            toActivity(HomeActivity::class.java)
            finish()
        }
    }

}
