/*
 * Shows the user's media account screen by binding MediaAccountViewModel to the layout's model
 * variable and passing it to attachBaseVMEvent. All content and actions come from the layout and
 * view model, and initData does nothing.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityMyMediaAccountBinding
import com.pribevia.haoying.main.vm.MediaAccountViewModel
import com.calvirix.common.ui.BaseActivity

internal class MyMediaAccountActivity : BaseActivity<MainActivityMyMediaAccountBinding>() {

    private val mediaAccountViewModel by viewModels<MediaAccountViewModel>()


    override fun getLayoutId(): Int {
        return R.layout.main_activity_my_media_account
    }

    override fun initData() {

    }

    override fun initView() {
        attachBaseVMEvent(mediaAccountViewModel)
        binding.model = mediaAccountViewModel
    }
}
