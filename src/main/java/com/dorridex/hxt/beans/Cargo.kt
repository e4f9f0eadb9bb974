/*
 * Immutable cargo record whose fields, weight and positions included, are all non-null strings, so
 * any numeric use needs parsing.
 */
package com.dorridex.hxt.beans

data class Cargo (
    val cargo_address: String,
    val cargo_id: String,
    val cargo_name: String,
    val cargo_position: String,
    val cargo_sn: String,
    val cargo_weight: String,
    val cargo_x_address: String,
    val cargo_x_position: String)
