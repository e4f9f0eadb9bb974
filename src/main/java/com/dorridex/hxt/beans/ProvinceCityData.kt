package com.dorridex.hxt.beans

import java.util.ArrayList

/**
 * 省市数据
 */
data class ProvinceCityData(val region_id:String?,val region_list:ArrayList<Region>?,val region_name:String)
