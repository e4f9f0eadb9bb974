package com.weather.framework.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyUtils {

    /**
     * Each entry becomes a text part named by its key; a null value is sent as an empty text.
     */
    fun generateRequestBody(map: Map<String, Any?>): HashMap<String, RequestBody> {
        val body = HashMap<String, RequestBody>()
        // Every value, numbers included, is sent as its toString() text. An empty map gives an
        // empty result.
        map.forEach { (key, value) ->
            body[key] = (value?.toString() ?: "").toRequestBody("text/plain".toMediaType())
        }
        return body
    }
}
