/*
 * Wraps an ArrayList of help entries, with count held as a String and page_nums as an Int.
 */
package com.dorridex.hxt.beans

data class PlatformInstructionsData (
    val count: String,
    val data: ArrayList<PlatformInstructionsItemData>,
    val  page_nums: Int
)
