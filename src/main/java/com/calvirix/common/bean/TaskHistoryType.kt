package com.calvirix.common.bean

/**
 * The task-centre tab that MainProvider.toTaskCenter opens, by its index.
 */
enum class TaskHistoryType(val value: Int) {
    AI_MUSIC(0),
    VIDEO_COMMENTARY(1)
}
