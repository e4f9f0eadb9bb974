/*
 * Has the same paging shape as OnlinePalletMainData, but its list holds OrderItemData.
 */
package com.dorridex.hxt.beans

import java.util.ArrayList

data class OrderData(
        val count: String,
        val data: ArrayList<OrderItemData>,
        val page_nums: Int
)
