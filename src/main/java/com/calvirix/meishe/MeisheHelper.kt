/*
 * Shares one Meishe streaming context among the screens that preview and compile timelines. A screen clears it when
 * it closes, after removing its own timelines, so the next screen starts on a fresh context.
 */
package com.calvirix.meishe

import com.meicam.sdk.NvsStreamingContext

object MeisheHelper {

    /**
     * 清除全局的流媒体上下文：停止播放和合成，释放时间轴
     */
    fun clearGlobalContext() {
        NvsStreamingContext.close()
    }
}
