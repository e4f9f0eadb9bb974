package com.dorridex.hxt.beans

import java.util.ArrayList

/**
 * 船只数据
 */
data class ShipData(val count:String,val data:ArrayList<ShipItemData>,val page_nums:Int)
