/*
 * Binds each AiTaskDetail row, using the fragment's tag to choose the title and the image source.
 * Status codes map to labels, and Glide loads images against the fragment, falling back to a
 * loading drawable when no URL exists.
 */
package com.pribevia.haoying.main.ui.fragment

import androidx.recyclerview.widget.DiffUtil
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainItemAiMyTaskBinding
import com.bumptech.glide.Glide
import com.calvirix.architecture.widget.paging.BindingViewHolder
import com.calvirix.architecture.widget.paging.PagingDataBindingAdapter

class AITaskPageAdapter(private val fragment: AITaskListFragment,layoutId:Int,callback: DiffUtil.ItemCallback<AiTaskDetail>):PagingDataBindingAdapter<AiTaskDetail,MainItemAiMyTaskBinding>(fragment,layoutId,callback) {

    override fun onBind(holder: BindingViewHolder<out MainItemAiMyTaskBinding>, position: Int, item: AiTaskDetail?) {
        holder.binding.apply {
            // This is set before the null check, so placeholder rows also get a lifecycle owner.
            lifecycleOwner = fragment
            item ?: return
            tvTitle.text = if (fragment.tag == 1) "唯美壁纸" else "小说推文"
            // Statuses 3, 2 and 0 each have their own label, and any other value shows the
            // in-progress label.
            if (item.status == 3){
                tvStatus.text = "执行失败"
            }else if (item.status == 2){
                tvStatus.text = "已生成"
            }else if (item.status == 0){
                tvStatus.text = "等待中"
            }else{
                tvStatus.text = "正在生成中"
            }
            // Tag 1 uses the item's picUrl, and tag 2 uses the first taskList entry's picUrl. Any
            // other tag loads no image.
            if (fragment.tag == 1)
                if (item.picUrl.isNullOrEmpty())
                    Glide.with(fragment).load(R.drawable.main_ai_task_loading2).into(ivPic)
                else
                    Glide.with(fragment).load(item.picUrl).into(ivPic)
            else if (fragment.tag == 2)
                if (!item.taskList.isNullOrEmpty() && !item.taskList[0].picUrl.isNullOrEmpty())
                    Glide.with(fragment).load(item.taskList[0].picUrl).into(ivPic)
                else
                    Glide.with(fragment).load(R.drawable.main_ai_task_loading2).into(ivPic)

        }
    }

}
