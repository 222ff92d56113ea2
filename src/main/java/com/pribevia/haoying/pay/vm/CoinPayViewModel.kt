/*
 * Base view model that adds an observable id string, inherited by CoinRechargeViewModel.
 */
package com.pribevia.haoying.pay.vm

import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.common.ui.BaseViewModel

open class CoinPayViewModel : BaseViewModel() {
    val id = MutableLiveData<String>()
}
