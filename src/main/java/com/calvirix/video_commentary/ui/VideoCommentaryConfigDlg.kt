/*
 * The settings panel of the config screen, at the tab its row chose (configTabId): 0 subtitles (remove the source's,
 * add new ones, with a background), 1 de-duplication mode, 2 output size.
 */
package com.calvirix.video_commentary.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.calvirix.video_commentary.vm.CommentaryConfigViewModel
import com.meicam.sdk.NvsStreamingContext

class VideoCommentaryConfigDlg : DialogFragment() {
    /**
     * Scoped to the hosting activity, so this panel edits the same view model instance that the
     * config screen holds.
     */
    private val viewModel by activityViewModels<CommentaryConfigViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Any value other than 0 or 1, null included, shows the size choice.
        when (viewModel.configTabId.value) {
            0 -> {
                root.addView(check("去除原字幕", viewModel.removeSubtitle) { remove ->
                    // The source's subtitles are taken to lie in the bottom quarter of its picture.
                    val path = viewModel.curOriginalVideoPath.value
                    // Takes the dimensions of the first video stream. The result is null when
                    // there is no path or the file yields no info.
                    val size = path?.let { NvsStreamingContext.getAVInfoFromFile(it, 0)?.getVideoStreamDimension(0) }
                    // For a 1920x1080 source this stores Rect(0, 810, 1920, 1080). Unchecking, or
                    // an unknown size, stores an empty Rect.
                    viewModel.selectedDeSubtitleArea = if (remove && size != null)
                        Rect(0, size.height * 3 / 4, size.width, size.height) else Rect()
                })
                root.addView(check("添加字幕", viewModel.addSubtitle) {})
                root.addView(check("字幕背景", viewModel.showSubtitleBg) {})
            }
            // mirror and zoom are the strings LoadingActivity turns into filters; the empty string
            // matches neither there.
            1 -> root.addView(choice(listOf("不去重" to "", "镜像" to "mirror", "微缩放" to "zoom"), viewModel.deduplicationModeId))
            else -> root.addView(choice(listOf("720P" to 720, "1080P" to 1080), viewModel.videoSize))
        }
        return root
    }

    private fun check(title: String, data: MutableLiveData<Boolean>, onChange: (Boolean) -> Unit) =
        CheckBox(requireContext()).apply {
            text = title
            // A null value shows as unchecked.
            isChecked = data.value == true
            // The LiveData is written first, so onChange sees the new value in the view model.
            setOnCheckedChangeListener { _, checked ->
                data.value = checked
                onChange(checked)
            }
        }

    private fun <T> choice(options: List<Pair<String, T>>, data: MutableLiveData<T>) = RadioGroup(requireContext()).apply {
        options.forEachIndexed { index, (title, value) ->
            addView(RadioButton(requireContext()).apply {
                // Ids start at 1, and the listener maps back with checkedId - 1. For example,
                // checking 1080P (id 2) stores options[1].second, which is 1080.
                id = index + 1
                text = title
                // If no option equals the current value, no button starts checked.
                isChecked = data.value == value
            })
        }
        // Attached after the buttons are checked, so the initial state is not written back.
        setOnCheckedChangeListener { _, checkedId -> data.value = options[checkedId - 1].second }
    }
}
