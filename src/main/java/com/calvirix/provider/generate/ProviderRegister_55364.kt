/*
 * Adds one entry to the given map, pairing the KVProvider interface name with the
 * NewKVProviderImpl class name.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_55364 : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.calvirix.architecture.provider.center.kv.KVProvider","com.calvirix.architecture.kv.NewKVProviderImpl")
    }
}
