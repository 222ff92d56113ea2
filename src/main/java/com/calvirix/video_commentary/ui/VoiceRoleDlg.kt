/*
 * Picks the dubbing voice and its speed: a list of the voices, the chosen one marked, and a speed bar (0.5x to 2x).
 */
package com.calvirix.video_commentary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.calvirix.ui.widget.setOnSeekBarChangeListener

class VoiceRoleDlg : DialogFragment() {
    /**
     * title labels the button. voiceName is matched against the current voice and returned through
     * onRole.
     */
    data class VoiceRole(val title: String, val voiceName: String)

    private var voiceName = ""
    private var speed = 1f
    private var onRole: (VoiceRole) -> Unit = {}
    private var onSpeed: (Float) -> Unit = {}

    companion object {
        /**
         * List order fixes the button ids: roles[i] gets id i + 1.
         */
        val roles = listOf(
            VoiceRole("晓辰", "zh-CN-XiaochenNeural"),
            VoiceRole("晓晓", "zh-CN-XiaoxiaoNeural"),
            VoiceRole("云希", "zh-CN-YunxiNeural"),
            VoiceRole("云扬", "zh-CN-YunyangNeural")
        )

        /**
         * A voiceName that matches no role leaves every button unchecked.
         */
        fun getInstance(voiceName: String, speed: Float, onRole: (VoiceRole) -> Unit, onSpeed: (Float) -> Unit) =
            VoiceRoleDlg().apply {
                this.voiceName = voiceName
                this.speed = speed
                this.onRole = onRole
                this.onSpeed = onSpeed
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val group = RadioGroup(requireContext())
        roles.forEachIndexed { index, role ->
            group.addView(RadioButton(requireContext()).apply {
                id = index + 1
                text = role.title
                isChecked = role.voiceName == voiceName
            })
        }
        // Reports every change of pick; for example, id 3 gives roles[2].
        group.setOnCheckedChangeListener { _, checkedId -> onRole(roles[checkedId - 1]) }
        root.addView(group)
        root.addView(SeekBar(requireContext()).apply {
            // 151 positions of 0.01x each span 0.5x to 2x. progress is (speed - 0.5) * 100, so 1x
            // sits at 50.
            max = 150
            // toInt truncates toward zero. A speed under 0.5 gives a negative progress, which
            // SeekBar clamps to 0.
            progress = ((speed - 0.5f) * 100).toInt()
            // Only moves made by the user report a speed; for example, progress 75 reports 1.25x.
            setOnSeekBarChangeListener { _, progress, fromUser ->
                if (fromUser) onSpeed(0.5f + progress / 100f)
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its voice and callbacks: close instead of dropping the pick.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }
}
