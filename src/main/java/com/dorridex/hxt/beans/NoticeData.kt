/*
 * Has the same shape as NewsData but lists NoticeItemData; count stays a String.
 */
package com.dorridex.hxt.beans

data class NoticeData(
    val count: String,
    val data: ArrayList<NoticeItemData>,
    val page_nums: Int
)
