/*
 * Carries one mutable Int workId returned from creating a task.
 */
package com.pribevia.haoying.main.bean

data class CreateNovelTaskResponse(
    var workId: Int
)
