/*
 * Adds two entries to the given map, each pairing a provider interface name with an implementation
 * class name; put replaces any earlier value under the same key.
 */
package com.calvirix.provider.generate

import com.calvirix.architecture.provider.IProviderRegister

class ProviderRegister_module_editor : IProviderRegister{
    override fun register(map: HashMap<String, String>) {
        map.put("com.pribevia.haoying.common.provider.editor.EditorProvider","com.pribevia.haoying.video.edit.EditorProviderImpl")
        map.put("com.calvirix.common.provider.deduplicate_nvs.VideoDeduplicateProvider","com.pribevia.haoying.video.edit.VideoDeduplicateProviderImpl")
    }
}
