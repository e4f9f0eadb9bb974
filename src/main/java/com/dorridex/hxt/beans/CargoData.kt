/*
 * Pairs a page of CargoItemData entries with a string count and an integer page_nums.
 */
package com.dorridex.hxt.beans

import java.util.ArrayList

data class CargoData(val count:String,val data:ArrayList<CargoItemData>,val page_nums:Int)
