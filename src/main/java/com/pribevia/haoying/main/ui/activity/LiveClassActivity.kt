/*
 * Shows a paged list of live rooms in a RecyclerView with a refresh view, plus two buttons that
 * open TikTok pages through TikTokUtils. initView builds the adapter, and initData then attaches
 * the view model's data owner to it. pageAdapter is only assigned inside initView, so initView
 * must run before initData or the lateinit read throws.
 */
package com.pribevia.haoying.main.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.LiveRoomBean
import com.pribevia.haoying.main.databinding.MainActivityLiveClassBinding
import com.pribevia.haoying.main.databinding.MainItemLiveRoomBinding
import com.pribevia.haoying.main.utils.TikTokUtils
import com.pribevia.haoying.main.vm.LiveRoomViewModel
import com.blankj.utilcode.util.BarUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter2
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

class LiveClassActivity : BaseActivity<MainActivityLiveClassBinding>() {

    /**
     * Assigned in initAdapter. initData depends on it having run first.
     */
    private lateinit var pageAdapter: PagingDataBindingAdapter2<LiveRoomBean, MainItemLiveRoomBinding>

    private val viewModel: LiveRoomViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_live_class
    }

    override fun initData() {
        pageAdapter.attachDataOwner(this, viewModel.dataOwner)
    }

    override fun initView() {
        // Hooks the view model's base events into this activity before any views are set up.
        attachBaseVMEvent(viewModel)

        //初始化状态栏
        BarUtils.setStatusBarColor(this, Color.parseColor("#00000000"))

        binding.btnToTikTok.onClick {
            TikTokUtils.toTikTokUser(
                this,
                "1000000000000001",
                supportFragmentManager
            )
        }
        binding.btnToTikTokLive.onClick {
            TikTokUtils.toTikTokLiveRoom(
                this,
                "7000000000000000001",
                supportFragmentManager
            )
        }
        initAdapter()
    }

    private fun initAdapter() {
        val layoutId = R.layout.main_item_live_room
        val callback: DiffUtil.ItemCallback<LiveRoomBean> =
            diffItems { oldItem -> oldItem.id ?: "" }
        pageAdapter = object :
            PagingDataBindingAdapter2<LiveRoomBean, MainItemLiveRoomBinding>(
                this,
                layoutId,
                callback
            ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemLiveRoomBinding>,
                position: Int,
                item: LiveRoomBean?
            ) {
                holder.binding.apply {
                    // Gives the row binding a lifecycle owner so that lifecycle-aware expressions
                    // in the item layout update while the activity is active.
                    lifecycleOwner = this@LiveClassActivity
                    this.bean = item

                    // The listener is set again on every bind, so a recycled row always opens the
                    // link of the item it now shows. item can be null, in which case a null link
                    // is passed on.
                    toLiveRoom.onClick {
                        TikTokUtils.toTikTokUser(
                            this@LiveClassActivity,
                            item?.link,
                            supportFragmentManager
                        )
                    }
                }
            }
        }
        // Connects the adapter to the refresh view before the adapter is set on the list.
        pageAdapter.bindViews(binding.refresh)
        binding.rv.adapter = pageAdapter
    }

    override fun onResume() {
        //隐藏加载弹框
        setLoadingDialog(false)
        super.onResume()
    }
}
