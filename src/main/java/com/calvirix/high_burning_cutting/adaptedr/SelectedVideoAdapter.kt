/*
 * Shows picked videos followed by one null entry that acts as the add tile, so every count passed
 * to onCountChangedListener is itemCount minus that tile. Clicking the last row calls
 * onAddImageClickListener, any other row reports its video path, and each add, remove and removeAt
 * override forwards to the base adapter before reporting the new count.
 */
package com.calvirix.high_burning_cutting.adaptedr

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.high_burning_cutting.R
import com.calvirix.high_burning_cutting.bean.SelectedVideoItem
import com.calvirix.high_burning_cutting.databinding.HighBurningItemVideoBinding
import com.calvirix.recyclerview.BaseQuickBindingAdapter
import java.util.Locale

class SelectedVideoAdapter
    : BaseQuickBindingAdapter<SelectedVideoItem?, HighBurningItemVideoBinding>(R.layout.high_burning_item_video) {

    var onAddImageClickListener: (() -> Unit)? = null
    var onCountChangedListener: ((count: Int) -> Unit)? = null
    var onVideoClickListener: ((videoPath: String) -> Unit)? = null

    init {
        // The placeholder is added while onCountChangedListener is still null, so no count is
        // reported for it.
        addData(null as SelectedVideoItem?)
        setOnItemClickListener { _, _, position ->
            if (position == data.lastIndex) {
                onAddImageClickListener?.invoke()
            } else {
                // A row with no item reports an empty path.
                onVideoClickListener?.invoke(getItem(position)?.video ?: "")
            }
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // With the tile plus two videos left, this reports 2.
        onCountChangedListener?.invoke(itemCount - 1)
    }

    override fun nonNullConvert(
        position: Int,
        binding: HighBurningItemVideoBinding,
        item: SelectedVideoItem?
    ) {
        // The null entry shows only the add icon, clearing text left behind by a recycled video
        // row.
        if (item == null) {
            binding.videoName.text = null
            binding.index.text = null
            binding.add.isVisible = true
            binding.mask.isVisible = false
            binding.cover.isVisible = false
        } else {
            binding.videoName.text = item.videoName
            // Numbering is 1-based: the row at position 0 shows 1.
            binding.index.text = String.format(Locale.getDefault(), "%d", position + 1)
            binding.cover.isVisible = true
            binding.add.isVisible = false
            binding.mask.isVisible = true
            Glide.with(binding.cover).load(item.cover).into(binding.cover)
        }
        binding.delete.onClickNoAnim {
            // Uses the position captured when this row was bound.
            removeAt(position)
        }
    }

    override fun remove(data: SelectedVideoItem?) {
        super.remove(data)
        onCountChangedListener?.invoke(itemCount - 1)
    }

    override fun addData(data: SelectedVideoItem?) {
        super.addData(data)
        onCountChangedListener?.invoke(itemCount - 1)
    }

    override fun addData(position: Int, data: SelectedVideoItem?) {
        super.addData(position, data)
        onCountChangedListener?.invoke(itemCount - 1)
    }

    override fun addData(position: Int, newData: Collection<SelectedVideoItem?>) {
        super.addData(position, newData)
        onCountChangedListener?.invoke(itemCount - 1)
    }

    override fun addData(newData: Collection<SelectedVideoItem?>) {
        super.addData(newData)
        onCountChangedListener?.invoke(itemCount - 1)
    }
}
