package com.pribevia.haoying.account.api

import com.calvirix.architecture.network.NetConfig
import com.calvirix.architecture.network.NetConfigOwner

import retrofit2.converter.gson.GsonConverterFactory

/**
 * A config with no base URL and no request handler, for APIs that call other hosts by absolute URL.
 */
class NullNetConfig : NetConfigOwner {

    override fun getConfig(): NetConfig = NetConfig.Builder()
        .addRetrofitConverterFactory(GsonConverterFactory.create())
        .build()
}
