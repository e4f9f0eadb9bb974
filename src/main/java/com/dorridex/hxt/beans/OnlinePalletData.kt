/*
 * Holds one cargo record as an immutable value. Times, weight, counts and status are all kept as
 * strings, and CargoUInfo is nested inside.
 */
package com.dorridex.hxt.beans

/**
 * Only the two city fields and the two position fields are nullable, so callers must null-check
 * those four.
 */
data class OnlinePalletData(
        val cargo_addtime: String,
        val cargo_bold: String,
        val cargo_end_time: String,
        val cargo_id: String,
        val cargo_load_city: String?,
        val cargo_name: String,
        val cargo_nums: String,
        val cargo_position: String?,
        val cargo_sn: String,
        val cargo_start_time: String,
        val cargo_status: String,
        val cargo_u_info: CargoUInfo,
        val cargo_unload_city: String?,
        val cargo_updatetime: String,
        val cargo_user_uuid: String,
        val cargo_weight: String,
        val cargo_x_position: String?
)
