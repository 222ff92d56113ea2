/*
 * Wraps a lambda into a full OnSeekBarChangeListener that forwards only progress changes; the
 * start and stop of touch tracking do nothing.
 */
package com.calvirix.ui.widget

import android.widget.SeekBar

/**
 * Sets a listener that hands each progress change to onChanged.
 */
fun SeekBar.setOnSeekBarChangeListener(onChanged: (SeekBar?, Int, Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onChanged(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}
