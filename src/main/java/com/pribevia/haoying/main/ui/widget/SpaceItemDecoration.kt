package com.pribevia.haoying.main.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space (px) left, right and above every item.
 */
class SpaceItemDecoration(
    private val space_left: Int,
    private val space_right: Int,
    private val space_top: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space_left
        outRect.right = space_right
        outRect.top = space_top
    }
}
