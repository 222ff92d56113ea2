/*
 * Base dialog fragment that inflates its layout through data binding, ties it to the view
 * lifecycle and runs initView then initData once the view exists. In onStart, it lets the subclass
 * adjust a three-slot array and applies the result to the dialog window.
 */
package com.calvirix.architecture.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog with the theme from [getStyle] and the window size from [resize]
 * (width, height, gravity).
 */
abstract class LibDialogFragment<B : ViewDataBinding> : DialogFragment() {

    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun getStyle(): Int = 0

    open fun resize(size: IntArray) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Always drops the title; with getStyle's default of 0, DialogFragment keeps its default
        // theme.
        setStyle(STYLE_NO_TITLE, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Defaults are wrap_content for both sides and centered. A subclass's resize overwrites
        // entries in place, for example setting size[0] to MATCH_PARENT for a full-width dialog.
        val size = intArrayOf(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        resize(size)
        dialog?.window?.run {
            setLayout(size[0], size[1])
            setGravity(size[2])
        }
    }

    open fun setLoadingDialog(show: Boolean, msg: String = "") {
        (activity as? LibActivity<*>)?.setLoadingDialog(show, msg)
    }
}
