/*
 * Declares a module-provider contract for coins: opening the wallet, paying with coins, listing
 * coin products and recharging, with the three suspend members called from a coroutine.
 */
package com.pribevia.haoying.common.provider.pay

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.calvirix.architecture.base.VMEvent
import com.calvirix.architecture.provider.ModuleProvider

/**
 * 内购换金币界面跳转
 */
interface CoinPayProvider : ModuleProvider {

    fun toWallet(ext: Bundle? = null)
    suspend fun payByCoin(activity: Activity? = null, loadingEvent: MutableLiveData<VMEvent<*>>? = null): Result<Boolean>
    suspend fun getCoinProductList(): List<CoinProductListBean>
    /**
     * coinProduct has the same type as the entries getCoinProductList returns, and the outcome
     * comes back as a PayResult.
     */
    suspend fun coinRecharge(
        activity: FragmentActivity,
        coinProduct: CoinProductListBean,
    ): PayResult
}
