package com.calvirix.architecture.extens

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Refreshes the adapter whenever the list changes.
 */
fun <T> bindList(adapter: RecyclerView.Adapter<*>, list: ObservableList<T>) {
    list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
    })
}

/**
 * Makes the list the adapter's data and refreshes it on every change.
 */
fun <T> BaseQuickAdapter<T, *>.bindList(list: ObservableList<T>) {
    setNewInstance(list)
    bindList(this, list)
}
