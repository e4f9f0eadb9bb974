package com.dorridex.hxt.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.beans.OnlinePalletMainData
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.ShipData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * Each request method builds a flat string map and hands it to launch. The result is posted to the
 * matching LiveData, and failures go to the optional failOrError callback.
 */
class AppViewModel : BaseViewModel() {

    /*配载部分-start*/

    private val cargoOpenData = MutableLiveData<OnlinePalletMainData>()
    /**
     * 查询上传的货源（配货信息）首页接口
     */
    fun cargoOpen(
        load_city: String? = null,//装货地
        unload_city: String? = null,//目的地
        weight: String? = null,//吨位
        sort: String? = null,//排序，可以不填。自动获取“ "cargo_start_time" 开始装货时间, "cargo_weight" 吨位, "cargo_area" 备注地区 ”的中一个就可以
        current_page: Int = 1,//当前页数，默认为第一页
        page_size: Int = 5,//每页数据量，默认5条
        uuid: String? = "",//货源的uuid
        keywords: String = "",//配货名称或者公司名称等搜索
        isNeedAllData: Boolean = true,// true=返回所有，false=需要登录
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        // With isNeedAllData true, no uuid is sent unless the caller passes one. With false, the
        // stored session uuid is sent.
        if (!isNeedAllData) {
            maps["uuid"] = SharedPrefsManager.uuid
        }
        // The same fixed value goes with every list query. The detail and edit calls use this key
        // for the real record number instead.
        maps["cargo_sn"] = "cargo"
        // Null filters are left out of the map entirely rather than sent as empty strings. Only
        // keywords and uuid are screened with isEmpty.
        load_city?.let { maps["load_city"] = it }
        unload_city?.let { maps["unload_city"] = it }
        weight?.let { maps["weight"] = it }
        sort?.let { maps["sort"] = it }
        // Paging is always sent, so callers that omit it get page 1 with 5 rows here and 6 rows in
        // shipListV2.
        maps["current_page"] = current_page.toString()
        maps["page_size"] = page_size.toString()
        // This runs after the session uuid was put in, so a non-empty uuid argument replaces the
        // logged-in user's uuid under the same key. Moving this line above the isNeedAllData check
        // would flip which value is sent.
        if (!TextUtils.isEmpty(uuid)) maps["uuid"] = uuid ?: ""//根据uuid查询配货信息
        if (!TextUtils.isEmpty(keywords)) maps["keywords"] = keywords
        // The body is built from the map as it stands now. Any key added after this line is not
        // sent.
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.cargoOpen(map) },
            cargoOpenData,
            failOrError = failOrError
        )
    }

    private val cargoOpenInfoData = MutableLiveData<CargoItemData>()
    /**
     * This returns the mutable holder itself, so observers share the instance that launch writes
     * into.
     */
    fun getCargoOpenInfoData(): MutableLiveData<CargoItemData> = cargoOpenInfoData
    /**
     * 查询上传的货源（配货信息）详情接口
     */
    fun cargoOpenInfo(
        cargo_sn: String,//配货编号sn
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        // The detail request always carries the session uuid along with the given cargo_sn.
        maps["uuid"] = SharedPrefsManager.uuid
        maps["cargo_sn"] = cargo_sn
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.cargoOpenInfo(map) },
            cargoOpenInfoData,
            failOrError = failOrError
        )
    }

    //编辑修改货源
    private val editCargoOpenData = MutableLiveData<Any>()
    fun getEditCargoOpenData(): MutableLiveData<Any> = editCargoOpenData
    fun editCargoOpen(
        cargo_sn: String,//配货sn
        cargo_name: String,//配货名称
        cargo_weight: String,//吨位
        cargo_load_city: String,//发货地
        cargo_position: String,//具体发货位置
        cargo_unload_city: String,//到货地
        cargo_x_position: String,//具体到货位置
        cargo_start_time: String,//装货日期
        cargo_end_time: String,//截止日期
        cargo_bold: String,//是否加粗显示（true/false）
        cargo_weight_max: String,//吨位选项
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        // Every field is required and sent as given, so blank strings reach the server unchanged.
        // cargo_bold is expected as the text true or false.
        maps["uuid"] = SharedPrefsManager.uuid
        maps["cargo_sn"] = cargo_sn
        maps["cargo_name"] = cargo_name
        maps["cargo_weight"] = cargo_weight
        maps["cargo_load_city"] = cargo_load_city
        maps["cargo_position"] = cargo_position
        maps["cargo_unload_city"] = cargo_unload_city
        maps["cargo_x_position"] = cargo_x_position
        maps["cargo_start_time"] = cargo_start_time
        maps["cargo_end_time"] = cargo_end_time
        maps["cargo_bold"] = cargo_bold
        maps["cargo_weight_max"] = cargo_weight_max
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.editCargoOpen(map) },
            editCargoOpenData,
            failOrError = failOrError
        )
    }

    private val shipListV2Data = MutableLiveData<ShipData>()
    fun getShipListV2Data(): MutableLiveData<ShipData> = shipListV2Data
    /**
     * 求车列表接口
     */
    fun shipListV2(
        load_city: String? = null,//装货地
        weight: String? = null,//吨位
        sort: String? = null,//排序，可以不填
        current_page: Int = 1,//当前页数，默认为第一页
        page_size: Int = 6,//每页数据量，默认6条
        keywords: String = "",//根据名称等一些其他的搜索信息
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        // Unlike the cargo calls, this list never adds a uuid, so it does not depend on the stored
        // session.
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        load_city?.let { maps["load_city"] = it }
        weight?.let { maps["weight"] = it }
        sort?.let { maps["sort"] = it }
        maps["current_page"] = current_page.toString()
        maps["page_size"] = page_size.toString()
        if (!TextUtils.isEmpty(keywords)) maps["keywords"] = keywords
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.shipListV2(map) },
            shipListV2Data,
            failOrError = failOrError
        )
    }

    /**
     * 查询中国省市接口
     */
    var provinceCityData = MutableLiveData<ArrayList<ProvinceCityData>>()
    fun provinceCity(
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        maps["uuid"] = SharedPrefsManager.uuid
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.provinceCity(map) },
            provinceCityData,
            failOrError = failOrError
        )
    }

    /*配载部分-end*/
    private val addCargoOpenData = MutableLiveData<Any>()
    fun getAddCargoOpenData(): MutableLiveData<Any> = addCargoOpenData

}
