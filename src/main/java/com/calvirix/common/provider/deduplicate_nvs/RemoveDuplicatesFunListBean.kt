package com.calvirix.common.provider.deduplicate_nvs

/**
 * One de-duplication function: the option id sent with a task, and its name.
 */
data class RemoveDuplicatesFunListBean(
    val id: String,
    val name: String,
)
