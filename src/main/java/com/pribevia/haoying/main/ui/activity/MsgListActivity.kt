/*
 * Shows a paged list of system notices and opens a notice's detail screen when one is tapped. The
 * paging adapter is built lazily from the view model's page data. initData wires that adapter to
 * the refresh and status views. Tapping an unread item reports it read, flips its flag locally and
 * rebinds only that row, so the unread dot clears without reloading the page.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.MsgBean
import com.pribevia.haoying.main.databinding.MainActivityMsgListBinding
import com.pribevia.haoying.main.databinding.MainItemMsgBinding
import com.pribevia.haoying.main.vm.MsgListViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

class MsgListActivity:BaseActivity<MainActivityMsgListBinding>(){
    private val viewModel:MsgListViewModel by viewModels()

    override fun getLayoutId() = R.layout.main_activity_msg_list

    override fun initData() {
        binding.titlebar.setInfo( TitleBarInfo("系统通知"))
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        // This is the first access to the lazy adapter, so it also creates it from
        // viewModel.resultPageData.
        pageAdapter.bindViews(binding.refresh,binding.msLayout)
        binding.rv.adapter = pageAdapter
        pageAdapter.setOnItemClickListener { _, position, bean ->
            bean?.run {
                // is_read is a string flag where "0" means unread, so an item already read skips
                // the read call and only opens the detail.
                if (is_read == "0"){
                    //未读数量消息已读
                    viewModel.setMsgRead(id)
                    // Changing the bean in place and notifying this one position redraws the row
                    // with its dot hidden.
                    is_read = "1"
                    pageAdapter.notifyItemChanged(position)
                }
                toActivity(MsgDetailActivity::class.java, MsgDetailActivity.getStartExtras(this) )
            }
        }
    }

    override fun initView() {

    }

    private val pageAdapter by lazy {
        object : PagingDataBindingAdapter<MsgBean, MainItemMsgBinding>(
            this,
            R.layout.main_item_msg,
            diffItems { it.id },
            viewModel.resultPageData
        ) {

            override fun onBind(holder: BindingViewHolder<out MainItemMsgBinding>, position: Int, item: MsgBean?) {
                holder.binding.let {
                    it.lifecycleOwner = this@MsgListActivity
                    item?.run {
                        it.tvTitle.text = title
                        it.tvContent.text = content
                        it.tvTime.text = create_time
                        // This uses the same "0" rule as the click handler, so the dot matches
                        // what a tap will do.
                        it.viewMsgUnread.isVisible = is_read=="0"
                    }

                }
            }
        }
    }

}
