/*
 * Holds summary text for one cargo record; here cargo_u_info is a Boolean.
 */
package com.dorridex.hxt.beans

data class OnlinePalletInfoData(
	val cargo_addtime: String,
	val cargo_load_cityname: String,
	val cargo_u_cargonums: String,
	val cargo_u_info: Boolean,
	val cargo_unload_cityname: String,
	val cargo_updatetime: String
)
