/*
 * Shows a paged, refreshable list of courses for one tag. The tag is given through setTag, kept in
 * the fragment's arguments, and passed to the view model in initData. The adapter takes pages from
 * the view model's resultPageData and binds each row with data binding and Glide. Tapping a row
 * records a stats event and opens CourseDetailActivity with the item as a Parcelable.
 */
package com.pribevia.haoying.main.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.SchoolListBean
import com.pribevia.haoying.main.databinding.MainFragmentSchoolListBinding
import com.pribevia.haoying.main.databinding.MainItemClassBinding
import com.pribevia.haoying.main.ui.activity.CourseDetailActivity
import com.pribevia.haoying.main.vm.HomeSchoolViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.calvirix.stats.Stats

class SchoolListFragment : BaseFragment<MainFragmentSchoolListBinding>() {
    /**
     * Fallback copy of the tag, used when the arguments have no "tag" entry.
     */
    private var tag: Int = 0
    private val schoolViewModel by viewModels<HomeSchoolViewModel>()
    /**
     * Built on first use in initData; it reads pages from schoolViewModel.resultPageData and
     * compares list entries by their id.
     */
    private val pageAdapter by lazy {
        object : PagingDataBindingAdapter<SchoolListBean, MainItemClassBinding>(
            this,
            R.layout.main_item_class,
            diffItems { it.id },
            schoolViewModel.resultPageData
        ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemClassBinding>,
                position: Int,
                item: SchoolListBean?
            ) {
                val binding = holder.binding
                // Gives the row binding this fragment as its lifecycle owner before the item is
                // set.
                binding.lifecycleOwner = this@SchoolListFragment
                binding.item = item
                val options =
                    RequestOptions().placeholder(R.drawable.main_make_logo).error(R.drawable.main_home_tab_mine_2)
                // The item may be null; the placeholder shows while the image loads and the other
                // drawable shows if loading fails.
                Glide.with(this@SchoolListFragment).load(item?.image1).apply(options)
                    .into(binding.ivCover)
            }

        }
    }

    /**
     * Makes the setup in initData run only once for each fragment instance.
     */
    private var isFirstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.main_fragment_school_list
    }

    override fun initData() {
        if (isFirstLoad) {
            // Prefers the tag stored in arguments and falls back to the field; it is set before
            // the adapter is bound and attached.
            schoolViewModel.setTag(arguments?.getInt("tag", tag) ?: tag)
            pageAdapter.bindViews(binding.refresh, binding.msLayout)
            pageAdapter.setOnItemClickListener { _, _, item ->
                item?.let {
                    // Records the click with the item's id.
                    Stats.create(HomeStats::class.java).courseVideoClick("视频id:" + it.id)
                    val bundle = Bundle().apply {
                        putParcelable("schoolItem", it)
                    }
                    toActivity(CourseDetailActivity::class.java, bundle)
                }
            }
            binding.rv.adapter = pageAdapter
            isFirstLoad = false
        }
    }

    fun setTag(tag: Int) {
        this.tag = tag
        (arguments ?: Bundle().also { arguments = it }).putInt("tag", tag)
    }

    override fun initView() {

    }
}
