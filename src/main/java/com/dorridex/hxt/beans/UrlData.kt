package com.dorridex.hxt.beans

/**
 * 文本地址
 */
data class UrlData(val text_url:String)
