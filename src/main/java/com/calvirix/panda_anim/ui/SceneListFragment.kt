/*
 * One tab of SelectStoryboardDialog: the scenes of one type as a grid of covers and names. Tapping a
 * scene makes it the selected scene of the activity's StoryboardViewModel and marks it.
 */
package com.calvirix.panda_anim.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvirix.panda_anim.R
import com.calvirix.panda_anim.bean.SceneTemplate
import com.calvirix.panda_anim.bean.SceneTemplateGroup
import com.calvirix.panda_anim.vm.StoryboardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

/** The page of a scene group, made when its tab is first shown. */
fun tabContent(group: SceneTemplateGroup): () -> Fragment = {
    SceneListFragment().apply { arguments = bundleOf("group" to Gson().toJson(group)) }
}

class SceneListFragment : Fragment() {
    private val viewModel: StoryboardViewModel by activityViewModels()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = Gson().fromJson(requireArguments().getString("group"), SceneTemplateGroup::class.java)
        val adapter = object : BaseQuickAdapter<SceneTemplate, BaseViewHolder>(R.layout.panda_anim_item_scene, group.list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: SceneTemplate) {
                holder.setText(R.id.name, item.name)
                val cover = holder.getView<ImageView>(R.id.cover)
                Glide.with(cover).load(item.cover).into(cover)
                cover.setBackgroundResource(if (viewModel.selectedScene.value?.id == item.id) R.drawable.panda_anim_shape_selected else 0)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedScene.value = adapter.getItem(position)
        }
        // Another tab's pick unmarks this one's.
        viewModel.selectedScene.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 3)
            this.adapter = adapter
        }
    }
}
