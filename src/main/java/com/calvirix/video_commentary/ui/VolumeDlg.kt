/*
 * Sets the dub volume with a bar, from silent to twice the voice's own loudness.
 */
package com.calvirix.video_commentary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.calvirix.ui.widget.setOnSeekBarChangeListener

class VolumeDlg : DialogFragment() {
    private var volume = 1f
    private var onVolume: (Float) -> Unit = {}

    companion object {
        fun getInstance(volume: Float, onVolume: (Float) -> Unit) = VolumeDlg().apply {
            this.volume = volume
            this.onVolume = onVolume
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SeekBar(requireContext()).apply {
            max = 200
            progress = (volume * 100).toInt()
            setOnSeekBarChangeListener { _, progress, fromUser -> if (fromUser) onVolume(progress / 100f) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its volume and callback: close instead of losing the change.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }
}
