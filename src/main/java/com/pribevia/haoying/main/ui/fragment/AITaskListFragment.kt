/*
 * Shows a paged list of the user's AI tasks, where tag selects picture tasks (1) or novel tasks
 * (2). The tag is passed to AiMyTaskListModel, and the model's matching data owner is attached to
 * AITaskPageAdapter, which fills the RecyclerView and drives the refresh and state layouts. Tag
 * must be set before initData or initView runs, because both read it to choose the data owner; any
 * other value attaches none.
 */
package com.pribevia.haoying.main.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainFragmentAiTaskListBinding
import com.pribevia.haoying.main.ui.activity.AINovelResultActivity
import com.pribevia.haoying.main.ui.activity.AITaskDetailActivity
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

class AITaskListFragment : BaseFragment<MainFragmentAiTaskListBinding>() {

    private val viewModel:AiMyTaskListModel by viewModels()

    // 1: picture tasks, 2: novel tasks
    var tag = 0

    /**
     * Built lazily on first use and then kept with the fragment, so it outlives a recreated view.
     */
    private val pageAdapter by lazy {
        AITaskPageAdapter(this,R.layout.main_item_ai_my_task,diffItems())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment","onDestroyView")
    }

    override fun getLayoutId() = R.layout.main_fragment_ai_task_list

    override fun initData() {
        // The model receives the tag before a data owner is attached.
        viewModel.setTag(tag)
        if (tag == 1){
            pageAdapter.attachDataOwner(viewLifecycleOwner,viewModel.picDataOwner)
        }else if (tag == 2){
            pageAdapter.attachDataOwner(viewLifecycleOwner,viewModel.novelDataOwner)
        }
    }

    override fun initView() {
        Log.i("CaseListFragment","initView")
        initAdapter()
        // When data was already set up, the owner is attached again for the current
        // viewLifecycleOwner.
        if (isDataInitiated) {
            if (tag == 1){
                pageAdapter.attachDataOwner(viewLifecycleOwner,viewModel.picDataOwner)
            }else if (tag == 2){
                pageAdapter.attachDataOwner(viewLifecycleOwner,viewModel.novelDataOwner)
            }
        }
    }

    private fun initAdapter(){
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        // Null items ignore clicks. For tag 2 with a non-empty taskList, the whole item is
        // serialized to the novel result screen. Otherwise, including tag 2 with an empty
        // taskList, the detail screen opens only if picUrl is non-empty.
        pageAdapter.setOnItemClickListener { holder, position, item ->
            item ?: return@setOnItemClickListener
            if (tag == 2 && !item.taskList.isNullOrEmpty()){
                val bundle = Bundle().apply {
                    putSerializable("AiTaskDetail",item)
                }
                toActivity(AINovelResultActivity::class.java,bundle)
            }else if (!item.picUrl.isNullOrEmpty()){
                toActivity(AITaskDetailActivity::class.java, AITaskDetailActivity.getStartExtras(item))
            }
        }
        binding.rv.adapter = pageAdapter
    }
}
