/*
 * The AI music endpoints of the other version's server: submit a song task from lyrics or an
 * inspiration (the JSON body that AIMusicActivity builds); the answer's data is the task id.
 */
package com.calvirix.ai_music

import com.calvirix.architecture.network.JsonBody
import com.pribevia.haoying.common.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.POST

interface AIMusicInterface {
    @POST("aiMusic/submitTask")
    suspend fun commitTask(@Body jsonBody: JsonBody): BaseBean<String>
}
