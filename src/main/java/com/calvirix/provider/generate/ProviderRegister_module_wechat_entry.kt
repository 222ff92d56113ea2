/*
 * Adds one entry to the given map, pairing the WeChatEntryProvider interface name with the
 * WeChatEntryProviderImpl class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_wechat_entry : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider","com.pribevia.haoying.wechat_entry.WeChatEntryProviderImpl")
    }
}
