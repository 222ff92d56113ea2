/*
 * The video de-duplication module's contract: the functions it offers, for the editing form to list.
 */
package com.calvirix.common.provider.deduplicate_nvs

import com.calvirix.architecture.provider.ModuleProvider

interface VideoDeduplicateProvider : ModuleProvider {
    fun getRemoveDuplicatesFunList(): List<RemoveDuplicatesFunListBean>?
}
