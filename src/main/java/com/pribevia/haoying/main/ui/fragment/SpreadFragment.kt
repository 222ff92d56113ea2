/*
 * Gives BaseFragment the spread layout id and binding type, and holds a HomeSpreadViewModel scoped
 * to this fragment.
 */
package com.pribevia.haoying.main.ui.fragment

import androidx.fragment.app.viewModels

import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainFragmentSpreadBinding
import com.pribevia.haoying.main.vm.HomeSpreadViewModel
import com.calvirix.common.ui.BaseFragment

class SpreadFragment : BaseFragment<MainFragmentSpreadBinding>() {
    override fun getLayoutId() = R.layout.main_fragment_spread
    /**
     * viewModels creates the model on first access and keeps it for this fragment's lifetime,
     * across configuration changes.
     */
    private val viewModel by viewModels<HomeSpreadViewModel>()

    override fun initView() {

    }

    override fun initData() {

    }

}
