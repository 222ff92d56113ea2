/*
 * Adds one entry to the given map, pairing the ShareProvider interface name with the
 * ShareProviderImpl class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_share : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.share.ShareProvider","com.pribevia.haoying.share.ShareProviderImpl")
    }
}
