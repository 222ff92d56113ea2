/*
 * Shows a paged, pull-to-refresh list of AI task entries whose query is set by tag and isNovel.
 * Both must be set before initData passes them to HomeMakeViewModel, and they are saved in the
 * instance state so a recreated fragment queries the same list. The adapter takes its pages from
 * the view model's dataOwner. Each row loads its cover through Glide and resizes the card to the
 * image's aspect ratio. A click on an entry with a picture opens a preview screen or a dialog
 * whose actions require a logged-in user.
 */
package com.pribevia.haoying.main.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.NewAiSubmitTask
import com.pribevia.haoying.main.databinding.MainFragmentMakeTemplateListBinding
import com.pribevia.haoying.main.databinding.MainItemMakeTemplateBinding
import com.pribevia.haoying.main.ui.activity.AIMakePicActivity
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.activity.AINovelPreviewDetailActivity
import com.pribevia.haoying.main.ui.dialog.AiPicHomeWorkDlg
import com.pribevia.haoying.main.vm.AIPicModel
import com.pribevia.haoying.main.vm.HomeMakeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter2
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

class MakeTemplateListFragment : BaseFragment<MainFragmentMakeTemplateListBinding>() {

    private val makeViewModel: HomeMakeViewModel by viewModels()
    private val aiPicViewModel: AIPicModel by viewModels()
    private var tag = 0
    private var isNovel = false
    internal val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_make_template_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current field value is the default, so a missing key keeps whatever setTag or
            // setIsNovel stored.
            tag = it.getInt("MakeTemplateListFragment.tag", tag)
            isNovel = it.getBoolean("MakeTemplateListFragment.isNovel", isNovel)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("MakeTemplateListFragment.tag", tag)
        outState.putBoolean("MakeTemplateListFragment.isNovel", isNovel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment", "onDestroyView")
    }

    /**
     * Rebuilt by initAdapter on every initView, so it always belongs to the current view
     * hierarchy.
     */
    private lateinit var pageAdapter:
            PagingDataBindingAdapter2<AiTaskDetail, MainItemMakeTemplateBinding>

    fun setTag(tag: Int) {
        this.tag = tag
    }

    fun setIsNovel(isNovel: Boolean) {
        this.isNovel = isNovel
    }

    /**
     * The tag and isNovel values are pushed to the view model before the adapter attaches, so the
     * data owner starts with the right query.
     */
    override fun initData() {
        makeViewModel.setTag(tag)
        makeViewModel.setIsNovel(isNovel)
        pageAdapter.attachDataOwner(viewLifecycleOwner, makeViewModel.dataOwner)
        makeViewModel.getAITaskPrice()
    }

    override fun initView() {
        Log.i("CaseListFragment", "initView")
        initAdapter()
        // When data is already initiated, the freshly built adapter is attached to the existing
        // data owner. This lets a rebuilt view show the view model's current pages under the new
        // viewLifecycleOwner.
        if (isDataInitiated) {
            pageAdapter.attachDataOwner(viewLifecycleOwner, makeViewModel.dataOwner)
        }
    }

    private fun initAdapter() {
        pageAdapter = object : PagingDataBindingAdapter2<AiTaskDetail, MainItemMakeTemplateBinding>(
            this,
            R.layout.main_item_make_template,
            diffItems { it.id }
        ) {
            override fun onBind(holder: BindingViewHolder<out MainItemMakeTemplateBinding>, position: Int, item: AiTaskDetail?) {
                val binding = holder.binding
                // Gives the item binding a lifecycle owner so bound observable expressions can
                // update.
                binding.lifecycleOwner = this@MakeTemplateListFragment
                binding.item = item
                Glide.with(this@MakeTemplateListFragment)
                    .asBitmap()
                    .load(item?.picUrl)
                    .into(object : BitmapImageViewTarget(binding.ivCover) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            super.onResourceReady(resource, transition)
                            val width = resource.width
                            val height = resource.height
                            val view = binding.cvCover
                            // The ratio is the bitmap's own size, for example 800x1200 gives
                            // "800:1200". A card constrained in width then gets 1.5 times that as
                            // its height.
                            view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                dimensionRatio = "$width:$height"
                            }
                        }
                    })
                binding.tvTitle.text = item?.templateName
            }
        }
        // Connects the refresh widget and the multi-state layout to the adapter's loading state.
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        pageAdapter.setOnItemClickListener { holder, position, item ->
            item?.run {
                // Entries with a null or empty picUrl ignore the click.
                if (picUrl?.isNotEmpty() == true) {
                    // Type 2 entries go to the novel preview screen with the whole item passed as
                    // a Serializable. Every other type opens the detail dialog.
                    if (type == 2) {
                        val bundle = Bundle()
                        bundle.putSerializable("AiTaskDetail",this)
                        toActivity(AINovelPreviewDetailActivity::class.java, bundle)
                    }else{
                        showDetailDlg(this)
                    }

                }
            }
        }
        binding.rv.adapter = pageAdapter
    }

    private fun showDetailDlg(taskInfo: AiTaskDetail) {
        // The first callback opens the picture maker with this task. Without a stored login, it
        // sends the user to the login page instead.
        AiPicHomeWorkDlg(taskInfo.picUrl, {
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            } else {
                val intent = Intent(context, AIMakePicActivity::class.java)
                // If AIMakePicActivity is already in the task, the activities above it are cleared
                // and it receives the intent.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("TaskInfo", taskInfo)
                startActivity(intent)
            }
        }, {
            // The second callback submits a new generation task built from this entry's settings,
            // again after checking login.
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            } else {
                val newAiSubmitTask = NewAiSubmitTask(
                    taskInfo.width?.toInt() ?: 512, taskInfo.height?.toInt() ?: 512,
                    taskInfo.style,
                    taskInfo.description,
                    taskInfo.modelId,
                    CommonKVOwner.userLoginId!!
                )
                // On success the user is taken to their task list. In the failure callback, only
                // code "10007" leads to the VIP page.
                aiPicViewModel.submitTask(newAiSubmitTask, {
                    toActivity(AIMyTaskListActivity::class.java)
                }) { code, message ->
                    if (code == "10007") {
                        accountProvider.toVipPage()
                    }
                }
            }
        }).show(childFragmentManager, "AiPicHomeWorkDlg")
    }
}
