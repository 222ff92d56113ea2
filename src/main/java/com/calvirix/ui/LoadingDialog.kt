/*
 * Shows progress from the activity-scoped LoadingViewModel in tvProgress; the dialog only reads
 * the value and never sets it.
 */
package com.calvirix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.calvirix.ui.vm.LoadingViewModel

/**
 * A spinner with the compile progress that the activity's LoadingViewModel holds.
 */
class LoadingDialog : DialogFragment() {
    /**
     * activityViewModels returns the instance the activity holds, so the activity's updates reach
     * this dialog.
     */
    private val viewModel: LoadingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MSDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ui_dialog_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvProgress = view.findViewById<TextView>(R.id.tvProgress)
        // Tied to viewLifecycleOwner, so the observer ends with the view; 45 shows as "45%", and a
        // value set before the dialog opened appears at once.
        viewModel.compileProgress.observe(viewLifecycleOwner) { tvProgress.text = "$it%" }
    }
}
