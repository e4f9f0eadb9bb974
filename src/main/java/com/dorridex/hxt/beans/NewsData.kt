/*
 * Wraps a page of News items, where count is a String but page_nums is an Int.
 */
package com.dorridex.hxt.beans

data class NewsData(
    val count: String,
    val data: ArrayList<News>,
    val page_nums: Int
)
