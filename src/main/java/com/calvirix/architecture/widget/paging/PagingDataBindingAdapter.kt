/*
 * Paging list adapter whose rows are data-binding layouts, with helpers that feed it pages and tie
 * it to a pull-to-refresh layout and a status layout. Pages come either from the diffData LiveData
 * given to the constructor or from a PagingOwner's flow through attachDataOwner. bindViews turns
 * pulls into refresh or retry and maps the adapter's load states onto both layouts. diffItems
 * builds the item callback, matching items by a key and comparing contents by equality.
 */
package com.calvirix.architecture.widget.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The holder keeps the binding so onBind can set the layout's variables.
 */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * [PagingDataAdapter] whose items are inflated from [layoutId] with data binding; with [diffData] it
 * shows that data while [owner] lives, otherwise see [attachDataOwner]
 */
abstract class PagingDataBindingAdapter<T : Any, B : ViewDataBinding>(
    owner: LifecycleOwner,
    @LayoutRes private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    diffData: LiveData<PagingData<T>>? = null,
) : PagingDataAdapter<T, BindingViewHolder<B>>(diffCallback) {

    private var itemClickListener: ((holder: BindingViewHolder<B>, position: Int, item: T?) -> Unit)? = null

    init {
        // The LiveData delivers only while owner is active; the lifecycle form of submitData is
        // used because this observer isn't a coroutine.
        diffData?.observe(owner) { submitData(owner.lifecycle, it) }
    }

    /**
     * item is null for a placeholder that hasn't loaded yet.
     */
    abstract fun onBind(holder: BindingViewHolder<out B>, position: Int, item: T?)

    fun setOnItemClickListener(listener: (holder: BindingViewHolder<B>, position: Int, item: T?) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val holder = BindingViewHolder<B>(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        )
        holder.itemView.setOnClickListener {
            // The position is read at click time, because holders are reused for other rows.
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or isn't laid out yet, so the click is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                // peek reads the item without triggering a page load, unlike getItem.
                itemClickListener?.invoke(holder, position, peek(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        // getItem may start loading the next page when position nears the end of the loaded data.
        onBind(holder, position, getItem(position))
        // Applies the bindings now, so the row is measured with its data and not one frame later.
        holder.binding.executePendingBindings()
    }
}

/**
 * The same adapter without a LiveData; its pages have to come through attachDataOwner.
 */
abstract class PagingDataBindingAdapter2<T : Any, B : ViewDataBinding>(
    owner: LifecycleOwner,
    @LayoutRes layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataBindingAdapter<T, B>(owner, layoutId, diffCallback)

/**
 * Shows the pages of [dataOwner] while [owner] lives
 */
fun <T : Any> PagingDataBindingAdapter<T, *>.attachDataOwner(owner: LifecycleOwner, dataOwner: PagingOwner<T>) {
    /**
     * collectLatest drops the previous PagingData when a newer one arrives; collection stops when
     * owner's lifecycleScope is cancelled.
     */
    owner.lifecycleScope.launch { dataOwner.flow.collectLatest { submitData(it) } }
}

/**
 * Pull to refresh and pull up to retry a failed page on [refreshLayout]; [msLayout] shows loading, empty
 * or error while the list has no item, and a tap on its error view refreshes
 */
fun PagingDataBindingAdapter<*, *>.bindViews(refreshLayout: SmartRefreshLayout, msLayout: MultipleStatusLayout? = null) {
    refreshLayout.setOnRefreshListener { refresh() }
    // retry re-runs only a failed load; after a success, pages are appended by scrolling, not by
    // this listener.
    refreshLayout.setOnLoadMoreListener { retry() }
    msLayout?.onRetry = { refresh() }
    addLoadStateListener { states ->
        if (states.refresh !is LoadState.Loading) refreshLayout.finishRefresh()
        if (states.append !is LoadState.Loading) refreshLayout.finishLoadMore()
        // Load-more is disabled once the last page has been reached.
        refreshLayout.setEnableLoadMore(!states.append.endOfPaginationReached)
        msLayout?.run {
            // Order matters: any shown item wins, so a failed append keeps the list; empty needs a
            // finished refresh and an exhausted append, and anything else, such as a refresh still
            // running, shows loading.
            when {
                itemCount > 0 -> showContent()
                states.refresh is LoadState.Error -> showError()
                states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached -> showEmpty()
                else -> showLoading()
            }
        }
    }
}

/**
 * Items are the same when [itemKey] gives equal keys (by default when they are equal), and unchanged when equal
 */
fun <T : Any> diffItems(itemKey: (T) -> Any? = { it }): DiffUtil.ItemCallback<T> =
    diffItems { oldItem: T, newItem: T -> itemKey(oldItem) == itemKey(newItem) }

/**
 * Called by the key form above, which passes a comparison of the two items' keys.
 */
fun <T : Any> diffItems(areItemsTheSame: (oldItem: T, newItem: T) -> Boolean): DiffUtil.ItemCallback<T> =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame(oldItem, newItem)

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
