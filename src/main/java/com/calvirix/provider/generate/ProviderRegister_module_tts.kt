package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_tts : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        // Maps the TTSProvider interface name to its implementation; put overwrites duplicates.
        map.put("com.calvirix.common.provider.tts.TTSProvider","com.calvirix.tts.TTSProviderImpl")
    }
}
