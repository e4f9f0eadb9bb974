/*
 * Holds one ship record as an immutable Kotlin data class with no behavior of its own, so
 * equality, hashing, copy and toString all come from the declared properties.
 */
package com.dorridex.hxt.beans

/**
 * Every property is a String except ship_u_info, which is a ShipUInfo. Only ship_bold and the load
 * and unload city name and position fields are nullable, so callers must null-check just those
 * five.
 */
data class ShipItemData(
    val ship_addtime: String,
    val ship_aiscode: String,
    val ship_bold: String?,
    val ship_closewarehouse: String,
    val ship_draft: String,
    val ship_driverseat: String,
    val ship_id: String,
    val ship_id_1: String,
    val ship_id_2: String,
    val ship_id_3: String,
    val ship_if_hxt: String,
    val ship_load_city: String,
    val ship_load_cityname: String?,
    val ship_load_position: String?,
    val ship_oc_1: String,
    val ship_oc_2: String,
    val ship_ownership_1: String,
    val ship_ownership_2: String,
    val ship_ownership_3: String,
    val ship_ownership_4: String,
    val ship_port: String,
    val ship_run_status: String,
    val ship_ship_height: String,
    val ship_ship_long: String,
    val ship_ship_width: String,
    val ship_shipname: String,
    val ship_show_status: String,
    val ship_status: String,
    val ship_tonnage: String,
    val ship_u_info: ShipUInfo,
    val ship_unload_city: String,
    val ship_empty_date: String,
    val ship_unload_cityname: String?,
    val ship_unload_position: String?,
    val ship_updatetime: String,
    val ship_uuid: String,
    val ship_warehouse_height: String,
    val ship_warehouse_long: String,
    val ship_warehouse_width: String,
    val ship_x_height: String
)
