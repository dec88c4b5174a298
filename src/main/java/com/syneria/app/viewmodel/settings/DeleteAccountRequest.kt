package com.syneria.app.viewmodel.settings

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

/**
 * Deletes the signed-in user's account on the server, authorised by the user's token.
 */
class DeleteAccountRequest(
    private val authToken: String?,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.DELETE, url, null, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $authToken"
        return headers
    }
}
