/*
 * Adds one entry to the given map, pairing the AppProvider interface name with the AppProviderImpl
 * class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_app : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.AppProvider","com.pribevia.haoying.AppProviderImpl")
    }
}
