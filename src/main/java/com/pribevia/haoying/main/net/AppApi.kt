/*
 * Declares Retrofit suspend endpoints for app config and banner info, both POST calls without
 * parameters whose results come wrapped in BaseBean.
 */
package com.pribevia.haoying.main.net

import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.provider.main.AppInitConfig
import com.pribevia.haoying.main.bean.BannerInfoBean
import retrofit2.http.POST

/**
 * App 接口集合
 */
interface AppApi {
    @POST("app/appConfig/")
    suspend fun getAppConfig(): BaseBean<AppInitConfig>

    @POST("app/bannerInfo/")
    suspend fun getBannerInfo(): BaseBean<BannerInfoBean>
}
