/*
 * Bottom sheet listing preset music styles and voice options, with any names passed in shown as
 * already selected. getInstance puts the current selection into the arguments and keeps the
 * callback on the instance. On confirm, every selected option name is collected, handed to the
 * callback and the dialog is dismissed.
 */
package com.calvirix.ai_music.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SizeUtils
import com.calvirix.ai_music.adapter.MusicStyleAdapter
import com.calvirix.ai_music.bean.ResponseMusicStyle
import com.calvirix.ai_music.bean.TypeItem
import com.calvirix.ai_music.databinding.AiMusicDlgMusicStyleBinding
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment

class SelectMusicStyleDialog : BaseDialogFragment<AiMusicDlgMusicStyleBinding>() {
    companion object {
        private const val ARG_STR_LIST_SELECTED = "selectedList"
        fun getInstance(selectedList: ArrayList<String>, callback: (List<String>) -> Unit) = SelectMusicStyleDialog().apply {
            arguments = bundleOf(
                ARG_STR_LIST_SELECTED to selectedList
            )
            this.callback = callback
        }
    }

    private var callback: ((List<String>) -> Unit)? = null
    override fun initView() {
        // Re-created by the system without its callback: close instead of dropping the choice.
        if (callback == null) return dismissAllowingStateLoss()
        // Missing arguments leave the list empty, so nothing starts selected.
        val selectedList = arguments?.getStringArrayList(ARG_STR_LIST_SELECTED) ?: emptyList()
        MusicStyleAdapter().let { adapter ->
            val stringList = arrayListOf(
                "中国古风",
                "国风流行",
                "流行舞曲",
                "流行摇滚",
                "民谣",
                "嘻哈",
                "说唱",
                "迪斯科",
                "电子舞曲",
                "爵士",
                "探戈",
                "摇滚",
                "朋克摇滚",
                "韩流音乐",
                "日流音乐",
                "节奏蓝调",
                "合成流行",
                "乡村音乐",
                "迷幻舞曲",
                "拉丁爵士",
                "波萨诺瓦",
                "舞厅",
                "非洲节奏",
                "经典摇滚",
                "工业摇滚",
                "放克",
            )
            val list = arrayListOf<TypeItem>()
            // Matching is by exact name, so a passed value such as "中性" marks nothing.
            stringList.forEach { name ->
                list.add(TypeItem(name, selectedList.contains(name)))
            }

            val stringList2 = arrayListOf(
                "普通话",
                "中国话",
                "广东话",
                "男高音",
                "女高音"
            )
            val list2 = arrayListOf<TypeItem>()
            stringList2.forEach { name ->
                list2.add(TypeItem(name, selectedList.contains(name)))
            }
            // Two groups, "风格流派" then "其他"; the confirm handler walks them in this order.
            adapter.setList(
                arrayListOf(
                    ResponseMusicStyle("风格流派", list),
                    ResponseMusicStyle("其他", list2),
                )
            )
            binding.standardStyleList.adapter = adapter

            binding.random.onClickNoAnim {

            }
            // Names are gathered group by group in list order, so picking "民谣" and "普通话" returns
            // ["民谣", "普通话"]; with nothing selected, an empty list is still delivered.
            binding.confirm.onClickNoAnim {
                val list = arrayListOf<String>()
                adapter.data.forEach {
                    val selectedList = it.options.filter { it.selected }
                    list.addAll(selectedList.map { it.name })
                }
                callback?.invoke(list)
                // The callback runs before the dismiss, so the caller sees the new list while the
                // sheet is still attached.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Fills the size array as width, height and gravity: full width, 500 dp tall, pinned to the
     * bottom.
     */
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = SizeUtils.dp2px(500f)
        size[2] = Gravity.BOTTOM
    }
}
