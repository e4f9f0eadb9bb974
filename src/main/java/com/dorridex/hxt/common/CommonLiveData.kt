package com.dorridex.hxt.common

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.ProvinceCityData

/**
 * 基础的数据
 */
object CommonLiveData {

    /**
     * 省份城市数据
     */
    val commonProvinceCityData = MutableLiveData<ArrayList<ProvinceCityData>>()

}
