/*
 * Builds the network configuration from a Gson that parses dates as yyyy-MM-dd HH:mm:ss and
 * registers NullStringToEmptyAdapterFactory. The configuration also sets the base URL and
 * AIRequestHandler.
 */
package com.pribevia.haoying.main.net

import com.google.gson.GsonBuilder
import com.calvirix.architecture.network.NetConfig
import com.calvirix.architecture.network.NetConfigOwner
import com.calvirix.architecture.network.NullStringToEmptyAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

class AINetConfig : NetConfigOwner {

    override fun getConfig(): NetConfig {

        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
            .create()

        // The converter must wrap this gson, or the date format and adapter factory would not
        // apply.
        val config = NetConfig.Builder()
            .setBaseUrl("https://api.service.example/")
            .addRetrofitConverterFactory(GsonConverterFactory.create(gson))
            .setRequestHandler(AIRequestHandler())
            .build()

        return config
    }
}
