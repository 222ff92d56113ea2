/*
 * ItemTouchHelper calls getMovementFlags when a long press starts a drag, and calls onMove each
 * time the dragged tile passes over another tile. onMove reorders the adapter's own data list and
 * then tells the adapter about the move, so the grid and its data change together. The swipe flags
 * are 0, so swiping never starts, and onSwiped has nothing to do.
 */
package com.calvirix.high_burning_cutting.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Long-press drag in the grid of picked videos: a video moves among the videos, the add tile (the last row) neither
 * moves nor takes a video's place.
 */
class DragItemTouchHelperCallback : ItemTouchHelper.Callback() {
    /**
     * Compares the holder's position with itemCount - 1. With no adapter the count is taken as 0,
     * so the last index becomes -1. That equals RecyclerView.NO_POSITION, so in that case only a
     * holder with no bound position would match.
     */
    private fun isAddTile(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) =
        holder.bindingAdapterPosition == (recyclerView.adapter?.itemCount ?: 0) - 1

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Movement flags of 0 mean ItemTouchHelper never picks up the add tile.
        if (isAddTile(recyclerView, viewHolder)) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Refusing the add tile as a target stops any video from being dropped past it, so it
        // stays last.
        if (isAddTile(recyclerView, target)) return false
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Swaps the two items rather than removing one and inserting it elsewhere. Dropping item 0
        // onto item 3 exchanges just those two and leaves items 1 and 2 where they were.
        Collections.swap(adapter.data, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = true
}
