/*
 * Shows a paged list of AI picture templates and passes the template the user taps to the callback
 * given at construction. The tag stored through setTag is handed to AIPicModel in initData, and
 * then the adapter is attached to the model's templateDataOwner. initView builds a new adapter for
 * each new view. If data was already set up, initView attaches that new adapter to the same owner.
 * A tap on a template that needs VIP, by a user who is not VIP, opens the VIP page through
 * AccountProvider and does not call the callback.
 */
package com.pribevia.haoying.main.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainFragmentAiPicTemplateListBinding
import com.pribevia.haoying.main.databinding.MainItemAiPicTemplateBinding
import com.pribevia.haoying.main.vm.AIPicModel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter2
import com.calvirix.architecture.widget.paging.attachDataOwner
import com.calvirix.architecture.widget.paging.bindViews
import com.calvirix.architecture.widget.paging.diffItems

/**
 * confirmCallback does nothing by default, so taps on allowed templates have no effect unless a
 * callback is supplied.
 */
class AIPicTemplateListFragment(val confirmCallback: (AiTaskDetail)->Unit = {}) : BaseFragment<MainFragmentAiPicTemplateListBinding>() {
    private lateinit var pageAdapter: PagingDataBindingAdapter2<AiTaskDetail, MainItemAiPicTemplateBinding>
    private val picViewModel by viewModels<AIPicModel>()
    // Defaults to 0 and is read only in initData, so setTag must be called before initData runs to
    // reach the model.
    private var tag: Int = 0

    override fun getLayoutId() = R.layout.main_fragment_ai_pic_template_list

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("CaseListFragment", "onDestroyView")
    }

    fun setTag(tag: Int) {
        this.tag = tag
    }

    override fun initData() {
        // The tag is set before attaching so the model knows it before the adapter starts
        // observing its data.
        picViewModel.setTag(tag)
        // pageAdapter is lateinit, so initView must have built it before this line or the read
        // throws.
        pageAdapter.attachDataOwner(viewLifecycleOwner, picViewModel.templateDataOwner)
    }

    override fun initView() {
        Log.i("CaseListFragment", "initView")
        initAdapter()
        // A recreated view gets a fresh adapter, which must be reattached here because the earlier
        // attachment belonged to the old adapter.
        if (isDataInitiated) {
            pageAdapter.attachDataOwner(viewLifecycleOwner, picViewModel.templateDataOwner)
        }
    }



    private fun initAdapter() {
        // Items with the same id count as the same entry when the paged lists are compared.
        pageAdapter = object  : PagingDataBindingAdapter2<AiTaskDetail, MainItemAiPicTemplateBinding>(
            this,
            R.layout.main_item_ai_pic_template,
            diffItems { it.id }
        )
            {
                override fun onBind(
                    holder: BindingViewHolder<out MainItemAiPicTemplateBinding>,
                    position: Int,
                    item: AiTaskDetail?
                ) {
                    val itemBinding = holder.binding
                    // Each item is a quarter of the screen wide, for example 1080 px gives 270 px.
                    itemBinding.llItem.layoutParams.width = ScreenUtils.getScreenWidth() / 4
                    itemBinding.lifecycleOwner = this@AIPicTemplateListFragment
                    // The logo drawable appears when loading fails, including when item or its
                    // picUrl is null.
                    val options = RequestOptions().centerCrop()
                        .error(com.pribevia.haoying.common.R.drawable.common_splash_logo)
                    Glide.with(this@AIPicTemplateListFragment).load(item?.picUrl).apply(options)
                        .into(itemBinding.ivPic)
                    // The VIP badge keeps its space when hidden
                    itemBinding.ivVip.visibility = if (item?.vipStatus == 1) View.VISIBLE else View.INVISIBLE
                    itemBinding.tvName.text = item?.templateName
                }
            }.apply {
                bindViews(binding.refresh, binding.msLayout)
                setOnItemClickListener { view, position, item ->
                    item?.also {
                        if (it.isNeedVip() && !UserKVOwner.isVip()) {
                            ToastUtils.showShort("当前模板需要VIP")
                            // The lookup is locked on ProviderManager: a cached provider is
                            // reused, otherwise the registered class is instantiated, cached and
                            // initialised with the application context. A failed creation prints
                            // its stack trace and yields null, which ends in the
                            // NullPointerException below.
                            val accountProvider = synchronized(ProviderManager) {
                                var provider = ProviderManager.providers[AccountProvider::class.java] as? AccountProvider
                                if (provider == null) {
                                    val providerClass = ProviderManager.providerClassMap[AccountProvider::class.java]
                                    if (providerClass != null) {
                                        provider = try {
                                            (providerClass.newInstance() as AccountProvider).also { created ->
                                                ProviderManager.providers[AccountProvider::class.java] = created
                                                created.init(ProviderManager.getSafeApplication().applicationContext)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }
                                    }
                                }
                                provider
                            } ?: throw NullPointerException(
                                "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
                            )
                            accountProvider.toVipPage(null)
                            // Returning here stops a locked template from reaching
                            // confirmCallback.
                            return@setOnItemClickListener
                        }
                        this@AIPicTemplateListFragment.confirmCallback(it)
                    }
                }
                // The adapter is set on the RecyclerView only after binding and the click handler
                // are configured.
                binding.rv.adapter = this
            }
    }
}
