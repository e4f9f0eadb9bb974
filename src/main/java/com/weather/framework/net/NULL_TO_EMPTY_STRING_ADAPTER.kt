/*
 * Moshi string adapter: a JSON null is consumed and returned as an empty string, and any other
 * value is read with nextString.
 */
package com.weather.framework.net

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

object NULL_TO_EMPTY_STRING_ADAPTER {

    @FromJson
    fun fromJson(reader: JsonReader): String {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            ""
        } else {
            reader.nextString()
        }
    }
}
