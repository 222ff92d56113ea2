/*
 * The commentary lines of the edit screen: the source range and the text of each, the selected row marked, left-out
 * rows greyed. A tap selects a row, a second tap on it within a moment asks to edit it.
 */
package com.calvirix.video_commentary.adapter

import android.graphics.Color
import android.os.SystemClock
import com.calvirix.video_commentary.R
import com.calvirix.video_commentary.bean.SubtitleWithTime
import com.calvirix.video_commentary.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubtitleAdapter : BaseQuickAdapter<SubtitleWithTime, BaseViewHolder>(R.layout.video_commentary_item_subtitle) {
    /**
     * Starts at 0, so the first row shows as selected before any tap; the private setter leaves
     * only taps to change it.
     */
    var selectedIndex = 0
        private set
    private var itemClick: (Int) -> Unit = {}
    private var itemDoubleClick: (SubtitleWithTime, Int) -> Unit = { _, _ -> }
    /**
     * uptimeMillis of the previous tap, on any row.
     */
    private var lastClickTime = 0L

    init {
        setOnItemClickListener { _, _, position ->
            val now = SystemClock.uptimeMillis()
            // A double tap is a second tap on the selected row under 500 ms later. Taps at 1000
            // and 1400 count as one; taps at 1000 and 1600 are two single clicks. A first tap on a
            // different row never counts.
            val again = position == selectedIndex && now - lastClickTime < 500
            lastClickTime = now
            val old = selectedIndex
            selectedIndex = position
            // Both rows redraw so the mark moves; on the same row it redraws twice.
            notifyItemChanged(old)
            notifyItemChanged(position)
            // A double tap calls only itemDoubleClick, never itemClick.
            if (again) itemDoubleClick(getItem(position), position) else itemClick(position)
        }
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClick = listener
    }

    fun setItemDoubleClickListener(listener: (SubtitleWithTime, Int) -> Unit) {
        itemDoubleClick = listener
    }

    /**
     * False when no item sits at selectedIndex, for example when the list is empty.
     */
    fun currentItemExcluded(): Boolean = getItemOrNull(selectedIndex)?.exclude ?: false

    fun changeCurrentExclude() {
        val item = getItemOrNull(selectedIndex) ?: return
        item.exclude = !item.exclude
        notifyItemChanged(selectedIndex)
    }

    override fun convert(holder: BaseViewHolder, item: SubtitleWithTime) {
        holder.setText(R.id.time, "${TimeUtils.format2Double(item.begin)}-${TimeUtils.format2Double(item.end)}")
        holder.setText(R.id.content, item.content)
        holder.setTextColor(R.id.content, if (item.exclude) Color.GRAY else Color.WHITE)
        // Set from the holder's position on every bind, so a recycled row drops a stale mark.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedIndex
    }
}
