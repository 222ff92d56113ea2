package com.calvirix.recyclerview

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A BaseQuickAdapter whose rows are bound with DataBindingUtil; subclasses fill the row's binding in
 * nonNullConvert, with the item's position in the data list.
 */
abstract class BaseQuickBindingAdapter<T, B : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId) {

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<B> = BaseDataBindingHolder(view)

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        val binding = holder.dataBinding ?: return
        nonNullConvert(holder.layoutPosition - headerLayoutCount, binding, item)
        binding.executePendingBindings()
    }

    abstract fun nonNullConvert(position: Int, binding: B, item: T)
}
