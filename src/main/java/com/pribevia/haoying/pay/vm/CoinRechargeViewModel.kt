/*
 * Fetches coin products through payApi, keeps only those of type "3" in an observable list, and
 * selects the first of them as the current product.
 */
package com.pribevia.haoying.pay.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.common.provider.pay.CoinProductListBean
import com.pribevia.haoying.pay.api.payApi

class CoinRechargeViewModel : CoinPayViewModel() {
    val curProduct = MutableLiveData<CoinProductListBean>()
    val productList = ObservableArrayList<CoinProductListBean>()
    fun getProductList() {
        payApi {
            getCoinProductList().data?.list?.let {
                productList.clear()
                // only products of type "3" are offered for coin recharge
                it.forEach { productItem ->
                    if (productItem.type == "3") {
                        productList.add(productItem)
                    }
                }
                // This is null when no product has type "3". If the response list is null, this
                // block is skipped, so the old list and selection stay.
                curProduct.value = productList.getOrNull(0)
            }
        }
    }
}
