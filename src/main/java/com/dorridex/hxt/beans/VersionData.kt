package com.dorridex.hxt.beans

/**
 * 版本数据
 */
data class VersionData(
    val version: String,
    val version_code: Int?,
    val version_url: String
)
