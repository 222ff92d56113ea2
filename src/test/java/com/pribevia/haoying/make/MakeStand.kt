/*
 * Provides shared helpers for the make tests, built on Stand, which supplies server, http, login,
 * waitFor and toast. call posts JSON straight to the server and returns its data member. Two
 * RecyclerView extensions click one row and read one text field from every attached row.
 */
package com.pribevia.haoying.make

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pribevia.haoying.Stand
import com.pribevia.haoying.common.CommonKVOwner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** The make part's stand-in, requests to it with JSON bodies, and the lists' rows. */
object MakeStand : Stand() {
    /** The "data" of a request to the stand-in, as the signed-in user. */
    fun call(path: String, body: Map<String, Any?> = emptyMap()): JsonElement {
        // The map is always sent as JSON, even when empty. The token comes from CommonKVOwner, so
        // the request acts as whoever login() stored, and a missing token sends an empty header.
        val request = Request.Builder().url(server.url() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .header("User-Token", CommonKVOwner.userLoginToken.orEmpty()).build()
        // use() closes the response. A null body throws through !!, and a reply that is not a JSON
        // object throws from asJsonObject.
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    fun RecyclerView.clickItem(position: Int) {
        // The row may not be bound yet, so waitFor polls until its holder exists. The idle
        // afterwards runs whatever the click posted to the main looper.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads only rows attached as children, so rows outside the laid-out area are left out. Every
     * child must hold a TextView with that id, or reading its text throws.
     */
    fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
}
