/*
 * Base activity whose content view comes from data binding; subclasses supply the layout id and
 * the setup steps.
 */
package com.calvirix.architecture.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates [getLayoutId] into [binding], then runs initView and initData.
 */
abstract class LibActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    open fun setLoadingDialog(show: Boolean, msg: String = "") {
    }

    fun attachBaseVMEvent(vm: LibViewModel) {
        // The activity's finish is the close action, and setLoadingDialog here does nothing unless
        // a subclass overrides it.
        vm.observeBaseEvent(this, ::setLoadingDialog, ::finish)
    }
}
