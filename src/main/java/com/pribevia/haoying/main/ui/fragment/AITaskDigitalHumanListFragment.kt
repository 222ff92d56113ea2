/*
 * Shows a paged list of digital-human tasks and turns each item's status into a label, a progress
 * value, a preview image and an action button. Items with status 2 or 3 open ComposeActivity when
 * tapped. initView connects the adapter to the RecyclerView and the refresh layout. initData
 * passes the tag to the view model, attaches the paging data owner and registers a receiver whose
 * broadcasts trigger a refresh. The receiver is unregistered in onDestroy.
 */
package com.pribevia.haoying.main.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiDigitalHumanDetail
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBinding
import com.pribevia.haoying.main.databinding.MainItemAiMyTaskV2Binding
import com.pribevia.haoying.main.utils.ClipboardHelper
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.calvirix.common.ui.BaseFragment
import com.calvirix.digital_human.ui.ComposeActivity
import java.text.SimpleDateFormat
import java.util.Date

class AITaskDigitalHumanListFragment : BaseFragment<MainFragmentAiTaskListBinding>() {


    private val viewModel by viewModels<AiMyTaskListModel>()

    /**
     * Holds the registered instance so onDestroy can unregister that same object; it stays null
     * until initData runs.
     */
    var refreshReceiver: RefreshReceiver? = null

    /**
     * Defaults to 0 and is copied into the view model only in initData, so setTag must be called
     * before that to take effect.
     */
    private var tag: Int = 0


    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Any broadcast matching the filter starts the refresh layout's auto refresh, which
            // reloads the list through the paging adapter bound to it.
            binding.refresh.autoRefresh()

        }
    }


    private fun initAdapter() {
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        // Only status 2 or 3 navigates; the numeric id is passed as a string under the "id" key,
        // and other statuses ignore the tap.
        pageAdapter.setOnItemClickListener { holder, position, item ->
            item?.let {
                if (it.status == 2 || it.status == 3) {
                    val bundle = Bundle()
                    bundle.putString("id", it.id.toString())
                    toActivity(ComposeActivity::class.java, bundle)
                }
            }
        }


        binding.rv.adapter = pageAdapter
    }

    /**
     * Lazy, so one adapter serves the fragment's whole life and is attached again to each new
     * RecyclerView that initView creates.
     */
    private val pageAdapter by lazy {
        object : PagingDataBindingAdapter<AiDigitalHumanDetail, MainItemAiMyTaskV2Binding>(
            this,
            R.layout.main_item_ai_my_task_v2,
            diffItems()
        ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemAiMyTaskV2Binding>,
                position: Int,
                item: AiDigitalHumanDetail?
            ) {
                // This local binding belongs to the item view and shadows the fragment's own
                // binding inside onBind.
                val binding: MainItemAiMyTaskV2Binding = holder.binding
                binding.lifecycleOwner = this@AITaskDigitalHumanListFragment
                binding.tvTag1.text = "排队中"
                binding.tvTag2.text = "AI生成中"
                binding.tvTag3.text = "待下载"
                binding.tvTag4.text = "已完成"
                item?.let {
                    binding.tvTitle.text =  "数字人"
                    // Reset on every bind because item views are recycled; only status 3 makes the
                    // preview visible again.
                    binding.ivPrev.visibility = View.GONE
                    var showClickView: Boolean
                    var progress = 0
                    var clickText = "查看详情"
                    // Status sets the progress on both bars: -1 gives 0, 0 and 1 give 33, 2 gives
                    // 66, 3 gives 100, and 11 to 13 give 0. For example, status 2 yields 66 and a
                    // visible button, but no preview image.
                    when(it.status){
                        -1->{
                            binding.tvState.text = "创建中"
                            progress = 0
                            showClickView = false
                        }
                        0->{
                            binding.tvState.text = "生成中"
                            progress = 33
                            showClickView = false
                        }
                        1->{
                            binding.tvState.text = "生成中"
                            progress = 33
                            showClickView = false
                        }
                        2->{
                            binding.tvState.text = "生成完成"
                            progress = 66
                            showClickView = true
                            clickText = "去查看"
                        }
                        3->{
                            binding.tvState.text = "合成成功"
                            progress = 100
                            showClickView = true
                            binding.ivPrev.visibility = View.VISIBLE
                            clickText = "去查看"
                            Glide.with(this@AITaskDigitalHumanListFragment).load(it.imageUrl).into(binding.ivPrev)
                        }
                        11, 12, 13->{
                            binding.tvState.text = "合成失败"
                            progress = 0
                            showClickView = false
                        }
                        else ->{
                            progress = 0
                            showClickView = false
                        }
                    }

                    // A null or empty seqNo shows as empty text.
                    binding.tvIdContent.text = if (it.seqNo.isNullOrEmpty()) "" else "${it.seqNo}"
                    // createTime is read as epoch milliseconds and formatted in the device's
                    // default time zone.
                    binding.tvTimeContent.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.createTime))

                    binding.pbCircle.progress = progress

                    binding.pbHorizion.progress = progress

                    binding.tvClick.visibility  = if(showClickView) View.VISIBLE else View.GONE
                    binding.tvClick.text = clickText


                    // Copies the text currently shown, not the item field, so an item without a
                    // seqNo copies an empty string.
                    binding.ivCopy.onClick {
                        copy(binding.tvIdContent.text.toString())
                    }

                }
            }
        }
    }

    /**
     * The toast appears before the copy call, whatever that call's outcome.
     */
    fun copy(seqNo: String){
        ToastUtils.showShort("复制成功")
        ClipboardHelper(context).copyText(seqNo)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_ai_task_list
    }

    override fun initData() {
        viewModel.setTag(tag)
        //绑定数据
        pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.digitalHumanDataOwner)

        //添加广播接收器
        val filter = IntentFilter()
        // This is a custom action, so only senders that broadcast exactly this string trigger a
        // refresh.
        filter.addAction("android.intent.action.haoying_refresh")
        refreshReceiver = RefreshReceiver()
        context?.registerReceiver(refreshReceiver, filter)
    }

    override fun initView() {
        Log.i("CaseListFragment", "initView")
        initAdapter()

        // When data was set up before this view was created, the adapter is attached again with
        // the new viewLifecycleOwner.
        if (isDataInitiated) {
            pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.digitalHumanDataOwner)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData; it is skipped if the receiver was never
        // created.
        refreshReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment", "onDestroyView")
    }

    fun setTag(tag: Int) {
        this.tag = tag
    }
}
