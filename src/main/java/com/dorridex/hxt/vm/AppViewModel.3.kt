package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.api.AppApi
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.beans.CodeData
import com.dorridex.hxt.beans.OrderData
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.beans.ShipData
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.beans.UrlData
import com.dorridex.hxt.beans.VipData
import com.dorridex.hxt.common.isLogin
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * Holds one LiveData per endpoint; each request method posts its result only to its own field, so
 * observers of one call never see another's data. Fields with no request method in this class are
 * never written here.
 */
class AppViewModel:BaseViewModel() {



    val appXyData = MutableLiveData<UrlData>()
    val shipListData = MutableLiveData<ShipData>()
    val shipAddData = MutableLiveData<CodeData>()
    val shipInfoData = MutableLiveData<ShipItemData>()
    val shipEditData = MutableLiveData<CodeData>()
    val cargoInfoData = MutableLiveData<CargoItemData>()
    val orderListData = MutableLiveData<OrderData>()
    val orderInfoData = MutableLiveData<OrderItemData>()
    val createOrderData = MutableLiveData<CodeData>()
    val vipListData = MutableLiveData<VipData>()
    val createVipOrderData = MutableLiveData<CodeData>()

    /**
     * Built on every call rather than cached; the !! at each call site throws if getServer returns
     * null.
     */
    private fun getMService(): AppApi? {
        return RetrofitHelper.getServer(
            AppApi::class.java
        )
    }

    //隐私
    fun appXy(code: String, failOrError: ((String, Int) -> Any)? = null)
    {
        // Every request carries securitycode; params are turned into a request body only after all
        // keys are in place, so keys added later would not be sent.
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        params.put("code", code)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        // Failures go to failOrError with a message and a code; when it is null only dataLiveData
        // is involved.
        launch(
            request = { getMService()!!.appXy(requestBodyMap) },
            dataLiveData = appXyData,
            failOrError = failOrError
        )
    }

    /**
     * 货轮列表
     */
    fun shipList(currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        params.put("uuid", SharedPrefsManager.uuid)
        // Page numbers start at 1 by default; with the defaults the first call asks for items 1 to
        // 10.
        params.put("current_page", currentPage.toString())
        params.put("page_size", pageSize.toString())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            request = { getMService()!!.shipList(requestBodyMap) },
            dataLiveData = shipListData,
            failOrError = failOrError
        )
    }

    /**
     * 货轮添加提交
     */
    fun shipAdd(hashMap:HashMap<String, String>,failOrError: ((String, Int) -> Any)? = null)
    {
        // Adds securitycode and uuid into the caller's map, so the caller's map is changed by this
        // call, and any same-named keys it already held are overwritten.
        hashMap.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        hashMap.put("uuid", SharedPrefsManager.uuid)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            request = { getMService()!!.shipAdd(requestBodyMap) },
            dataLiveData = shipAddData,
            failOrError = failOrError
        )
    }

    /**
     * 货轮信息
     */
    fun shipInfo(shipid:String,failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        params.put("uuid", SharedPrefsManager.uuid)
        params.put("shipid", shipid)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            request = { getMService()!!.shipInfo(requestBodyMap) },
            dataLiveData = shipInfoData,
            failOrError = failOrError
        )
    }

    /**
     * 修改货轮
     */
    fun shipEdit(hashMap:HashMap<String, String>,failOrError: ((String, Int) -> Any)? = null)
    {
        // Same as shipAdd: the caller's map gets securitycode and uuid written into it before
        // sending.
        hashMap.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        hashMap.put("uuid", SharedPrefsManager.uuid)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            request = { getMService()!!.shipEdit(requestBodyMap) },
            dataLiveData = shipEditData,
            failOrError = failOrError
        )
    }
    /**
     * 货物信息
     */
    fun cargoInfo(cargo_sn:String,failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        // uuid is sent only when logged in, so cargo lookup also works without a session; the
        // other uuid-bearing calls send it unconditionally.
        if(isLogin()){
            params.put("uuid", SharedPrefsManager.uuid)
        }
        params.put("cargo_sn", cargo_sn)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            request = { getMService()!!.cargoInfo(requestBodyMap) },
            dataLiveData = cargoInfoData,
            failOrError = failOrError
        )
    }

    /**
     * Order list, paged the same way as shipList: current_page and page_size are sent as decimal
     * strings.
     */
    fun orderList(currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        params.put("uuid", SharedPrefsManager.uuid)
        params.put("current_page", currentPage.toString())
        params.put("page_size", pageSize.toString())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            request = { getMService()!!.orderList(requestBodyMap) },
            dataLiveData = orderListData,
            failOrError = failOrError
        )
    }

    /**
     * Order detail looked up by ordersn; the result goes to orderInfoData.
     */
    fun orderInfo(ordersn: String, failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        params.put("uuid", SharedPrefsManager.uuid)
        params.put("ordersn", ordersn)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            request = { getMService()!!.orderInfo(requestBodyMap) },
            dataLiveData = orderInfoData,
            failOrError = failOrError
        )
    }

}
