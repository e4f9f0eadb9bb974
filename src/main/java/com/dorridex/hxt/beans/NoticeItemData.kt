/*
 * Holds one notice's id, title, content and times, all as strings.
 */
package com.dorridex.hxt.beans

data class NoticeItemData(
    val notice_addtime: String,
    val notice_content: String,
    val notice_id: String,
    val notice_title: String,
    val notice_updatetime: String
)
