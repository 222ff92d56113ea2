/*
 * Lists the cases of one tag as a paged list with refresh, loads each card's cover and user
 * avatar, and opens the case detail with the tapped item. setTag writes the tag into the
 * fragment's arguments as well as the field. initData reads it back from there and gives it to the
 * view model before the adapter is bound to the views. Because arguments outlive a recreated
 * fragment, the tag does too.
 */
package com.pribevia.haoying.main.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.CaseListBean
import com.pribevia.haoying.main.databinding.MainFragmentCaseListBinding
import com.pribevia.haoying.main.databinding.MainItemCaseBinding
import com.pribevia.haoying.main.ui.activity.CaseDetailActivity
import com.pribevia.haoying.main.vm.HomeCaseListViewModel
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

/**
 * The cases of one tag; CaseFragment sets the tag before the page is shown.
 */
class CaseListFragment : BaseFragment<MainFragmentCaseListBinding>() {
    private var tag: Int = 0
    private val caseViewModel by viewModels<HomeCaseListViewModel>()

    /**
     * The adapter is lazy, so it is first built in initData, after the view model's tag is set.
     */
    private val pageAdapter by lazy {
        object : PagingDataBindingAdapter<CaseListBean, MainItemCaseBinding>(
            this,
            R.layout.main_item_case,
            diffItems { it.id },
            caseViewModel.resultPageData
        ) {
            override fun onBind(holder: BindingViewHolder<out MainItemCaseBinding>, position: Int, item: CaseListBean?) {
                val binding = holder.binding
                // Gives the item layout a lifecycle owner so its LiveData bindings update while
                // the fragment lives.
                binding.lifecycleOwner = this@CaseListFragment
                binding.item = item
                Glide.with(this@CaseListFragment).load(item?.pre_img_url).into(binding.ivCover)
                Glide.with(this@CaseListFragment).load(item?.user_image).into(binding.userHead)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.main_fragment_case_list

    override fun initView() {
    }

    override fun initData() {
        // A tag in the arguments wins over the field. When no arguments exist, the field is used,
        // which is 0 unless setTag was called.
        caseViewModel.tag = arguments?.getInt("tag", tag) ?: tag
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        pageAdapter.setOnItemClickListener { _, _, item ->
            item?.let {
                toActivity(CaseDetailActivity::class.java, Bundle().apply { putParcelable("caseItem", it) })
            }
        }
        binding.rv.adapter = pageAdapter
    }

    fun setTag(tag: Int) {
        this.tag = tag
        (arguments ?: Bundle().also { arguments = it }).putInt("tag", tag)
    }
}
