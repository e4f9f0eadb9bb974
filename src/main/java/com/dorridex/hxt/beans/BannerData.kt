/*
 * Banner record whose fields are all non-null strings except banner_newsid, which may be null.
 */
package com.dorridex.hxt.beans

data class BannerData (
val banner_addtime: String,
val banner_id: String,
val banner_title: String,
val banner_update: String,
val banner_url: String,
val banner_newsid: String?
)
