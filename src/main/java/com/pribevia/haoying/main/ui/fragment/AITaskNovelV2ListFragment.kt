/*
 * Shows a paged list of AI novel tasks. The adapter turns each task's status code into a state
 * label, one progress value shared by a circular bar and a horizontal bar, and the text and
 * visibility of an action button. The host must call setTag before initData runs, because initData
 * passes taskTag to the view model. Only tag 2 attaches the novelDataV2Owner source and enables
 * item clicks. A broadcast with the custom refresh action calls autoRefresh on the refresh layout;
 * the receiver is registered in initData and unregistered in onDestroy.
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
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBinding
import com.pribevia.haoying.main.databinding.MainItemAiMyTaskV2Binding
import com.pribevia.haoying.main.ui.activity.AINovelGenerateDescriptionActivity
import com.pribevia.haoying.main.ui.activity.AINovelResultActivity
import com.pribevia.haoying.main.utils.ClipboardHelper
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.calvirix.common.ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date

class AITaskNovelV2ListFragment : BaseFragment<MainFragmentAiTaskListBinding>() {

    private val viewModel: AiMyTaskListModel by viewModels()

    private var taskTag: Int = 0


    /**
     * The adapter is built lazily on first access, so initData and initView share one instance
     * whichever of them runs first.
     */
    private val pageAdapter: PagingDataBindingAdapter<AiTaskDetail, MainItemAiMyTaskV2Binding> by lazy {
        object :
            PagingDataBindingAdapter<AiTaskDetail, MainItemAiMyTaskV2Binding>(
                this@AITaskNovelV2ListFragment,
                R.layout.main_item_ai_my_task_v2,
                diffItems()
            ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemAiMyTaskV2Binding>,
                position: Int,
                item: AiTaskDetail?
            ) {
                val binding = holder.binding.also {
                    it.lifecycleOwner = this@AITaskNovelV2ListFragment
                }
                item?.let {
                    binding.tvTitle.text = "小说推文"
                    // These defaults hold unless a branch overrides them. For example, status 3
                    // keeps the default button text, but the button stays hidden, and status 0
                    // keeps progress 33.
                    var process: Int = 33
                    var buttonText: String? = "去合成"

                    var isVisible: Boolean = false
                    when (it.status) {
                        0, 1 -> {
                            binding.tvState.text = "描述词生成中"
                            buttonText = "查看详情"
                        }

                        2 -> {
                            binding.tvState.text = "图片生成完成"
                            isVisible = true
                            process = 66
                        }

                        3, 4 -> {
                            binding.tvState.text = "智能生图中"
                            process = 66
                        }

                        5, 6 -> {
                            binding.tvState.text = "智能生图中"
                            buttonText = "查看详情"
                            // Statuses 5 and 6 share the same label and progress, but only 5 shows
                            // the button.
                            isVisible = (it.status == 5)
                            process = 66
                        }

                        7 -> {
                            buttonText = "去确认"
                            binding.tvState.text = "描述词生成已完成，待确认"
                            isVisible = true
                        }

                        8 -> {
                            process = 100
                            buttonText = "查看详情"
                            binding.tvState.text = "已完成"
                            isVisible = true
                        }

                        else -> {
                            process = 66
                            buttonText = "查看详情"
                            binding.tvState.text = "正在生成中"
                            isVisible = false
                        }
                    }

                    // A null or empty seqNo shows as blank.
                    binding.tvIdContent.text = if (it.seqNo.isNullOrEmpty()) "" else it.seqNo
                    // gmtCreate is read as epoch milliseconds and formatted in the device's
                    // default time zone.
                    binding.tvTimeContent.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.gmtCreate))
                    // Both bars get the same value: 33, 66 or 100.
                    binding.pbCircle.progress = process
                    binding.pbHorizion.progress = process


                    binding.tvClick.visibility = if (isVisible) View.VISIBLE else View.GONE
                    binding.tvClick.text = buttonText

                    // The copy uses the displayed text, so a task without a seqNo copies an empty
                    // string.
                    binding.ivCopy.onClick {
                        copy(binding.tvIdContent.text.toString())
                    }

                }
            }
        }
    }

    /**
     * It is an inner class so that onReceive can reach the fragment's binding and start a refresh.
     */
    inner class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.refresh.autoRefresh()
        }
    }

    private fun initAdapter() {
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        // Clicks act only when taskTag is 2. Status 7 and statuses 2, 5 and 8 do not overlap, so a
        // tap opens at most one screen.
        pageAdapter.setOnItemClickListener { view, position, item ->
            if (item != null) {
                if (taskTag == 2) {
                    if (item.status == 7) {
                        val bundle = Bundle()
                        bundle.putInt("workId", item.id)
                        toActivity(AINovelGenerateDescriptionActivity::class.java, bundle)
                    }
                    if (item.status == 2 || item.status == 5 || item.status == 8) {
                        val bundle = Bundle()
                        bundle.putSerializable("AiTaskDetail", item)
                        toActivity(AINovelResultActivity::class.java, bundle)
                    }
                }
            }
        }
        binding.rv.adapter = pageAdapter

    }

    /**
     * This keeps the registered instance so that onDestroy can unregister that same object; it
     * stays null if initData never ran.
     */
    var refreshReceiver: RefreshReceiver? = null

    fun copy(seqNo: String) {
        ToastUtils.showShort("复制成功")
        ClipboardHelper(context).copyText(seqNo)
    }

    override fun initData() {
        viewModel.setTag(taskTag)
        if (taskTag == 2) {
            // For any tag other than 2, no data source is attached and the list stays empty.
            pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.novelDataV2Owner)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.haoying_refresh")
        refreshReceiver = RefreshReceiver()
        context?.registerReceiver(refreshReceiver, intentFilter)
    }

    override fun initView() {
        Log.i("CaseListFragment", "initView")
        initAdapter()
        // When data was already initiated and the view is recreated, the data source is reattached
        // to the new view's lifecycle owner.
        if (isDataInitiated && taskTag == 2) {
            pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.novelDataV2Owner)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check skips unregistering when no receiver was ever registered.
        if (refreshReceiver != null) {
            context?.unregisterReceiver(refreshReceiver)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment", "onDestroyView")
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_ai_task_list
    }

    fun setTag(tag: Int) {
        taskTag = tag
    }
}
