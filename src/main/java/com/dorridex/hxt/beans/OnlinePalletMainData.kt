/*
 * Wraps a list of OnlinePalletData with a string count and an integer page_nums.
 */
package com.dorridex.hxt.beans

import java.util.ArrayList

data class OnlinePalletMainData(
        val count: String,
        val data: ArrayList<OnlinePalletData>,
        val page_nums: Int
)
