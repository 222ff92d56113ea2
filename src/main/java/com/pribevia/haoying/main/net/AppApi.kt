package com.pribevia.haoying.main.net

import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.provider.main.AppInitConfig
import retrofit2.http.POST

/**
 * App 接口集合
 */
interface AppApi {
    /**
     * The trailing slash is part of the path, resolved against the base URL.
     */
    @POST("app/appConfig/")
    suspend fun getAppConfig(): BaseBean<AppInitConfig>
}
