/*
 * The other version's CDN, a host of its own: the scene templates of the animation storyboards, one
 * group per scene type. The haoying.server setting points it at the stand-in.
 */
package com.calvirix.panda_anim

import com.calvirix.architecture.network.NetConfig
import com.calvirix.architecture.network.NetConfigOwner
import com.calvirix.panda_anim.bean.SceneTemplateGroup
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface CDNApi {
    @GET("anim/scene/list.json")
    suspend fun getAnimSceneList(): List<SceneTemplateGroup>
}

class CDNNetConfig : NetConfigOwner {
    override fun getConfig(): NetConfig = NetConfig.Builder()
        .setBaseUrl("https://static.cdn.example/")
        .addRetrofitConverterFactory(GsonConverterFactory.create())
        .build()
}
