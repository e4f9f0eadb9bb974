package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.ShipItemData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

class AppViewModel : BaseViewModel() {

    /**
     * The LiveData is public and mutable, so observers share every result of addCargoOpen.
     */
    val addCargoOpenData = MutableLiveData<Any>()

    /**
     * 发布货源
     */
    fun addCargoOpen(
        cargo_name:String,
        cargo_weight:String,
        cargo_load_city:String,
        cargo_position:String,
        cargo_unload_city:String,
        cargo_x_position:String,
        cargo_start_time:String,
        cargo_end_time:String,
        cargo_bold:String,
        cargo_weight_max:String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // Each call builds a fresh map, so the caller's arguments are never shared between
        // requests.
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)
        params.put("cargo_name", cargo_name)
        params.put("cargo_weight", cargo_weight)
        params.put("cargo_load_city", cargo_load_city)
        params.put("cargo_position", cargo_position)
        params.put("cargo_unload_city", cargo_unload_city)
        params.put("cargo_x_position", cargo_x_position)
        params.put("cargo_start_time", cargo_start_time)
        params.put("cargo_end_time", cargo_end_time)
        params.put("cargo_bold", cargo_bold)
        params.put("cargo_weight_max", cargo_weight_max)


        // All ten cargo fields are sent as given, including empty strings. Nothing is checked
        // here, such as cargo_weight against cargo_weight_max.
        val requestBody = RequestBodyUtils.generateRequestBody(params)
        // The result goes to addCargoOpenData. Failures go to failOrError only when one is passed,
        // since it defaults to null.
        launch({ mService.addCargoOpen(requestBody) }, addCargoOpenData, failOrError = failOrError)
    }

    /**
     * 保存车源
     */
    private val shipAddV2Data = MutableLiveData<Any>()   // 定义接收结果数据
    /**
     * This returns the mutable instance, not a read-only view, so callers can also post values to
     * it.
     */
    fun getShipAddV2Data(): MutableLiveData<Any> {        // 数据改变的监听
        return shipAddV2Data
    }

    /**
     * 保存车源
     */
    fun shipAddV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // params is the caller's map itself, not a copy, so the two puts below add securitycode
        // and uuid to the map the caller passed in.
        val params = hashMap
        // These puts come after the caller's entries, so any securitycode or uuid the caller
        // supplied is overwritten here.
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)

        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.shipAddV2(requestBody) }, shipAddV2Data, failOrError = failOrError)
    }

    /**
     * 保存普通车源
     */
    private val shipAddV3Data = MutableLiveData<Any>()   // 定义接收结果数据
    fun getShipAddV3Data(): MutableLiveData<Any> {        // 数据改变的监听
        return shipAddV3Data
    }
    fun shipAddV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The caller's map is changed in place. Reusing the same map for shipAddV2 afterwards
        // still works, because both calls put the same two keys.
        val params = hashMap
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)
        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.shipAddV3(requestBody) }, shipAddV3Data, failOrError = failOrError)
    }

    /**
     * 空车车源
     */
    private val shipEmptyAddV3Data = MutableLiveData<Any>()   // 定义接收结果数据
    fun getShipEmptyAddV3Data(): MutableLiveData<Any> {        // 数据改变的监听
        return shipEmptyAddV3Data
    }
    fun shipEmptyAddV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The caller's map is changed in place. Its securitycode and uuid entries are replaced by
        // the values set below.
        val params = hashMap
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)
        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.shipEmptyAddV3(requestBody) }, shipEmptyAddV3Data, failOrError = failOrError)
    }

    /**
     * 车源详情
     */
    private val shipInfoV2Data = MutableLiveData<ShipItemData>()   // 定义接收结果数据
    fun getShipInfoV2Data(): MutableLiveData<ShipItemData> {        // 数据改变的监听
        return shipInfoV2Data
    }
    fun shipInfoV2(shipid:String, failOrError: ((String, Int) -> Any)? = null) {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)
        params.put("shipid", shipid)

        val requestBody = RequestBodyUtils.generateRequestBody(params)
        // Unlike the other calls here, the result is typed as ShipItemData.
        launch({ mService.shipInfoV2(requestBody) }, shipInfoV2Data, failOrError = failOrError)
    }

    /**
     * 车源实名认证
     */
    private val shipAuthV2Data = MutableLiveData<Any>()   // 定义接收结果数据
    fun getShipAuthV2Data(): MutableLiveData<Any> {        // 数据改变的监听
        return shipAuthV2Data
    }
    fun shipAuthV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The caller's map is changed in place. Its securitycode and uuid entries are replaced by
        // the values set below.
        val params = hashMap
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.uuid)
        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.shipAuthV2(requestBody) }, shipAuthV2Data, failOrError = failOrError)
    }

    /**
     * 编辑车源
     */
    private val shipEditV2Data = MutableLiveData<Any>()   // 定义接收结果数据
    fun getShipEditV2Data(): MutableLiveData<Any> {        // 数据改变的监听
        return shipEditV2Data
    }
}
