/*
 * The link resolver, an outside web API: turns a shared video link (or a share text that holds one) into the
 * video's direct address. Its own host and config; the haoying.server setting points it at the stand-in.
 */
package com.calvirix.link_download

import com.calvirix.architecture.network.NetConfig
import com.calvirix.architecture.network.NetConfigOwner
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.main.bean.DownloadVideoLinkInfo
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface JikeApi {
    @GET("video/parse")
    suspend fun getVideoDownloadLink(@Query("apikey") apiKey: String, @Query("url") link: String): BaseBean<DownloadVideoLinkInfo>
}

class JikeNetConfig : NetConfigOwner {
    override fun getConfig(): NetConfig = NetConfig.Builder()
        .setBaseUrl("https://jike.service.example/")
        .addRetrofitConverterFactory(GsonConverterFactory.create())
        .build()
}
