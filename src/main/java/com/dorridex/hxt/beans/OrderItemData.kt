/*
 * Holds one order record as an immutable value, with order fields, cash fields and nested Cargo,
 * Ship and User objects side by side in a single data class.
 */
package com.dorridex.hxt.beans

/**
 * Every field is a non-null String except order_zhd, order_xhd and cash_hk_pic, which may be null;
 * equals, hashCode and copy() cover every field.
 */
data class OrderItemData(
        val cargo: Cargo,
        val order_addtime: String,
        val order_cargosn: String,
        val order_contract_sn: String,
        val order_contract_status: String,
        val order_id: String,
        val order_price: String,
        val order_shipid: String,
        val order_sn: String,
        val order_status: String,
        val order_updatetime: String,
        val order_uuid: String,
        val order_zhd: String?,
        val order_xhd: String?,
        val ship: Ship,
        val user: User,
        val cash_addtime: String,
        val cash_hk_pic: String?,
        val cash_amount: String,
        val cash_cargosn: String,
        val cash_id: String,
        val cash_ordersn: String,
        val cash_shipid: String,
        val cash_sn: String,
        val cash_type: String,
        val cash_uuid: String
)
