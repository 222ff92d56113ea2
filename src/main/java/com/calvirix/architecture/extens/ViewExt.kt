package com.calvirix.architecture.extens

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Click listener with a pressed-scale effect.
 */
fun View.onClick(block: () -> Unit) {
    ClickUtils.applyPressedViewScale(this)
    onClickNoAnim(block)
}

fun View.onClickNoAnim(block: () -> Unit) {
    setOnClickListener { block() }
}

val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())

/**
 * Makes the view as tall as the status bar.
 */
fun View.useStatusBarHeight() {
    layoutParams = layoutParams.apply { height = BarUtils.getStatusBarHeight() }
}
