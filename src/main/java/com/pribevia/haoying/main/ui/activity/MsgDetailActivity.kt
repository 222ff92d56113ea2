/*
 * Shows a single MsgBean passed in the intent as a Serializable extra. It puts the content in the
 * text view and the title in the title bar, and the left header button closes the screen.
 */
package com.pribevia.haoying.main.ui.activity

import android.os.Bundle
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.MsgBean
import com.pribevia.haoying.main.databinding.MainActivityMsgDetailBinding
import com.calvirix.architecture.extens.onClick

class MsgDetailActivity : BaseActivity<MainActivityMsgDetailBinding>() {
    companion object {
        /**
         * Uses the same "MsgBean" key that initData reads, so the key must stay the same in both
         * places.
         */
        fun getStartExtras(bean: MsgBean): Bundle {
            var bundle = Bundle()
            bundle.putSerializable("MsgBean", bean)
            return bundle
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_msg_detail
    }

    override fun initData() {
        // Needs extras built by getStartExtras. If they are missing, the non-null cast throws.
        val bean = intent.getSerializableExtra("MsgBean") as MsgBean

        binding.tvContent.text = bean.content

        // A null title falls back to a fixed default label.
        binding.titlebar.setInfo(TitleBarInfo(bean.title ?: "系统通知"))
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
    }

    override fun initView() {

    }

}
