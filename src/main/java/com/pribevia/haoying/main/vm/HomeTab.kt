/*
 * Five home screen tabs; HomeViewModel.curTab holds the selected one, starting at MAKE.
 */
package com.pribevia.haoying.main.vm

/**
 * 首页中可达的主标签
 */
enum class HomeTab {
    MAKE,
    CASE,
    CENTER_MAKE,
    SCHOOL,
    MINE
}
