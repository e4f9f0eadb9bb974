/*
 * Holds one cargo record as a set of read-only, non-null properties, all plain strings except the
 * nested CargoUInfo value.
 */
package com.dorridex.hxt.beans

/**
 * Kotlin generates equals, hashCode, toString, copy and componentN from every constructor
 * property. Values named for prices, weights, counts and times stay strings, so the caller must
 * parse and validate them before comparing or doing arithmetic, and no property can be left null.
 */
data class CargoItemData(
    val cargo_address: String,
    val cargo_addtime: String,
    val cargo_all_price: String,
    val cargo_bold: String,
    val cargo_end_time: String,
    val cargo_id: String,
    val cargo_load_city: String,
    val cargo_load_cityname: String,
    val cargo_linkman: String,
    val cargo_linkman_tel: String,
    val cargo_name: String,
    val cargo_nums: String,
    val cargo_position: String,
    val cargo_price: String,
    val cargo_ship_id: String,
    val cargo_sn: String,
    val cargo_start_time: String,
    val cargo_status: String,
    val cargo_type: String,
    val cargo_u_cargonums: String,
    val cargo_u_info: CargoUInfo,
    val cargo_unload_city: String,
    val cargo_unload_cityname: String,
    val cargo_updatetime: String,
    val cargo_user_uuid: String,
    val cargo_weight: String,
    val cargo_weight_start: String,
    val cargo_weight_max: String,
    val cargo_x_address: String,
    val cargo_x_end_time: String,
    val cargo_x_linkman: String,
    val cargo_x_linkman_tel: String,
    val cargo_x_position: String,
    val cargo_x_start_time: String,
    val cargo_ship_name: String,
    val cargo_user_name: String,
    val cargo_user_mobile: String,
    val cargo_ordersn: String
)
