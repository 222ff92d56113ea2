package com.pribevia.haoying.common.provider.main

import com.calvirix.architecture.provider.ModuleProvider
import kotlinx.coroutines.Job

/**
 * Dialog callbacks default to no-ops. getAppConfig returns a Job so callers can cancel or join the
 * config load.
 */
interface MainProvider : ModuleProvider {
    /**
     * 显示通用弹窗
     * @param title 标题字符串
     * @param content 内容字符串
     * @param leftStr 左按钮内容
     * @param rightStr 右按钮内容
     * @param rightClick 右按钮点击回调
     * @param leftClick 左按钮点击回调
     * @param cancelable 是否可点击空白处取消
     */
    fun showConfirmDialog(
        title: String,
        content: String,
        leftStr: String,
        leftClick: () -> Unit = {},
        rightStr: String,
        rightClick: () -> Unit = {},
        cancelable: Boolean? = true
    )

    /**
     * 显示隐私政策弹窗（仅在需要时显示）
     * @param agreeClick 同意回调
     * @param disagreeClick 取消回调
     */
    fun showPrivacyDialogIfNeed(agreeClick: () -> Unit = {}, disagreeClick: () -> Unit = {})

    /**
     * 获取App配置
     */
    fun getAppConfig() : Job

    /**
     * 打开任务中心的第typeIndex个分类
     */
    fun toTaskCenter(typeIndex: Int)
}
