/*
 * Adds one entry to the given map, pairing the MainProvider interface name with the
 * MainProviderImpl class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_main : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.main.MainProvider","com.pribevia.haoying.main.MainProviderImpl")
    }
}
