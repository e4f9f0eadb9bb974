/*
 * Holds one contract record as seven String fields, so even its status and times stay as text.
 */
package com.dorridex.hxt.beans

data class ContractInfoData(
    val contract_addtime: String,
    val contract_id: String,
    val contract_ordersn: String,
    val contract_sn: String,
    val contract_status: String,
    val contract_text_url: String,
    val contract_updatetime: String
)
