/*
 * Connects ObservableList changes to RecyclerView adapters: every kind of change, whatever its
 * range, triggers a full notifyDataSetChanged.
 */
package com.calvirix.architecture.extens

import androidx.databinding.ObservableList
import java.lang.ref.WeakReference
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Refreshes the adapter whenever the list changes.
 */
fun <T> bindList(adapter: RecyclerView.Adapter<*>, list: ObservableList<T>) {
    // Held weakly so the list, which may outlive the screen, does not keep the adapter alive; once
    // the adapter has been collected, the next change removes the callback.
    val adapterRef = WeakReference(adapter)
    list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        private fun refresh(sender: ObservableList<T>) {
            val target = adapterRef.get()
            if (target == null) sender.removeOnListChangedCallback(this) else target.notifyDataSetChanged()
        }
        override fun onChanged(sender: ObservableList<T>) = refresh(sender)
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = refresh(sender)
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = refresh(sender)
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = refresh(sender)
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = refresh(sender)
    })
}

/**
 * Makes the list the adapter's data and refreshes it on every change.
 */
fun <T> BaseQuickAdapter<T, *>.bindList(list: ObservableList<T>) {
    // setNewInstance runs before the callback is added, so the adapter holds the list before any
    // change refreshes it.
    setNewInstance(list)
    bindList(this, list)
}
