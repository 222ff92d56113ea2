/*
 * Shows a paged list of digital-human templates, each with a Glide-loaded cover and a name.
 * Tapping a template sends a logged-out user to the login page; a logged-in user opens the create
 * screen with the whole template passed in a Bundle. Because pageAdapter is lateinit and built in
 * initAdapter, initView must run before initData dereferences it. initData passes the tag to the
 * view model and attaches its dataOwner.
 */
package com.pribevia.haoying.main.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiDigitalHumanTemplate
import com.pribevia.haoying.main.databinding.MainFragmentMakeTemplateListBinding
import com.pribevia.haoying.main.databinding.MainItemMakeTemplateBinding
import com.pribevia.haoying.main.ui.activity.AIDigitalHumanCreateActivity
import com.pribevia.haoying.main.vm.AiDigitalHumanTemplateViewModel
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter2
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.calvirix.common.ui.BaseFragment

class AiDigitalHumanTemplateListFragment : BaseFragment<MainFragmentMakeTemplateListBinding>() {

    private var tag = 0


    private val viewModel: AiDigitalHumanTemplateViewModel by viewModels()
    /**
     * This is rebuilt on each initView, so every new view gets a fresh adapter bound to its own
     * refresh layout and RecyclerView.
     */
    private lateinit var pageAdapter: PagingDataBindingAdapter2<AiDigitalHumanTemplate, MainItemMakeTemplateBinding>

    private fun initAdapter() {
        pageAdapter = object :
            PagingDataBindingAdapter2<AiDigitalHumanTemplate, MainItemMakeTemplateBinding>(
                this@AiDigitalHumanTemplateListFragment,
                R.layout.main_item_make_template,
                diffItems<AiDigitalHumanTemplate> { oldItem, newItem -> oldItem.name == newItem.name }
            ) {
            override fun onBind(
                holder: BindingViewHolder<out MainItemMakeTemplateBinding>,
                position: Int,
                item: AiDigitalHumanTemplate?
            ) {
                // item may be null. Glide then receives a null URL and the title is set to null.
                holder.binding.also {
                    it.lifecycleOwner = this@AiDigitalHumanTemplateListFragment
                    Glide.with(this@AiDigitalHumanTemplateListFragment)
                        .load(item?.previewUrl)
                        .centerCrop()
                        .into(it.ivCover)

                    it.tvTitle.text = item?.name
                }
            }
        }
        pageAdapter.bindViews(binding.refresh, binding.msLayout)
        pageAdapter.setOnItemClickListener { view, position, item ->
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
                return@setOnItemClickListener
            }
            if (item != null) {
                val bundle = Bundle()
                // The whole template object goes into the Bundle, which requires
                // AiDigitalHumanTemplate to be Serializable.
                bundle.putSerializable("AiDigitalHumanTemplate", item)
                toActivity(
                    AIDigitalHumanCreateActivity::class.java,
                    bundle
                )
            }
        }
        binding.rv.adapter = pageAdapter

    }

    override fun initData() {
        viewModel.setTag(tag)
        pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.dataOwner)
    }

    override fun initView() {
        Log.i("CaseListFragment", "initView")
        initAdapter()
        // When the view is recreated after data has been initiated, the new adapter is attached to
        // the existing dataOwner under the new view lifecycle.
        if (isDataInitiated) {
            pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.dataOwner)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment", "onDestroyView")
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_make_template_list
    }

    fun setTag(tag: Int) {
        this.tag = tag
    }

    /**
     * This provider is used only to redirect to the login page.
     */
    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)
}
