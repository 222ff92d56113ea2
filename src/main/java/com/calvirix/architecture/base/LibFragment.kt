/*
 * Base fragment that inflates its layout through data binding and ties it to the view lifecycle. A
 * rebuilt view gets a fresh binding and runs initView again, while data loading happens once per
 * fragment instance.
 */
package com.calvirix.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * initView runs on every view creation; initData runs once, on the first resume, and then
 * [isDataInitiated] is true.
 */
abstract class LibFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
        private set

    var isDataInitiated = false
        private set

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so layout observers stop when the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isDataInitiated) {
            initData()
            isDataInitiated = true
        }
    }

    open fun setLoadingDialog(show: Boolean, msg: String = "") {
        (activity as? LibActivity<*>)?.setLoadingDialog(show, msg)
    }

    fun attachBaseVMEvent(vm: LibViewModel) {
        // Observes with viewLifecycleOwner, so call it from initView or later; the close action
        // finishes the hosting activity if there is one.
        vm.observeBaseEvent(viewLifecycleOwner, ::setLoadingDialog) { activity?.finish() }
    }
}
