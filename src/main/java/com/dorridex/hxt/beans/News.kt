/*
 * Holds one news item; its id and times are plain strings, not parsed values.
 */
package com.dorridex.hxt.beans

data class News(
        val news_addtime: String,
    val news_content: String,
    val news_desc: String,
    val news_id: String,
    val news_text_url: String,
    val news_title: String,
    val news_updatetime: String
)
