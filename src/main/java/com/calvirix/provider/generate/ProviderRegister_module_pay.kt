/*
 * Adds two entries to the given map, pairing the CoinPayProvider and PayProvider names with their
 * implementation class names; an existing key is overwritten.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_pay : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.pay.CoinPayProvider","com.pribevia.haoying.pay.CoinPayProviderImpl")
        map.put("com.pribevia.haoying.common.provider.pay.PayProvider","com.pribevia.haoying.pay.PayProviderImpl")
    }
}
