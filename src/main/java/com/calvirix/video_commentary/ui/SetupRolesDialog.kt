/*
 * Renames the speakers: one field per speaker of the list; confirming writes the names back into it.
 */
package com.calvirix.video_commentary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

class SetupRolesDialog : DialogFragment() {
    /**
     * Holds the caller's list itself, so confirming renames the speakers in place.
     */
    private var roleList: MutableList<String> = ArrayList()
    private var onChanged: () -> Unit = {}

    companion object {
        /**
         * Both values sit in plain fields, outside the fragment's arguments.
         */
        fun getInstance(roleList: MutableList<String>, onChanged: () -> Unit) = SetupRolesDialog().apply {
            this.roleList = roleList
            this.onChanged = onChanged
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The fields follow list order, so a field's index is its speaker's index in roleList.
        val fields = roleList.map { name -> EditText(requireContext()).apply { setText(name) }.also(root::addView) }
        root.addView(Button(requireContext()).apply {
            text = "确定"
            setOnClickListener {
                // A blank or all-space field keeps the old name, so the list's size and order
                // never change.
                fields.forEachIndexed { index, field ->
                    field.text.toString().trim().takeIf { it.isNotEmpty() }?.let { roleList[index] = it }
                }
                // Runs even if no name changed.
                onChanged()
                // Allowing state loss lets a tap that comes after onSaveInstanceState still close
                // the dialog.
                dismissAllowingStateLoss()
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its roles and callback: close instead of renaming none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }
}
