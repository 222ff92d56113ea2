/*
 * Adds one entry to the given map, pairing the AccountProvider interface name with the
 * AccountProviderImpl class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_account : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.account.AccountProvider","com.pribevia.haoying.account.AccountProviderImpl")
    }
}
