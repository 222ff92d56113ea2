/*
 * Adds one entry to the given map, pairing the WebProvider interface name with the WebProviderImpl
 * class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_webview : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.webview.WebProvider","com.pribevia.haoying.webview.WebProviderImpl")
    }
}
