package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.ShipData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

// Each request method adds the security code and the device uuid to its parameters,
// turns them into request bodies and launches the matching API call.
class AppViewModel : BaseViewModel() {

    private val shipEditV2Data = MutableLiveData<Any>()

    /**
     * Unlike the other request methods, failOrError has no default here, so callers must pass it,
     * even if only as null.
     */
    fun shipEditV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)?
    ) {
        // This writes into the caller's own map, so the caller sees these two keys afterwards, and
        // any securitycode or uuid it set is replaced.
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        // The uuid is read from SharedPrefsManager on each call, so a changed value is picked up
        // by the next request.
        hashMap["uuid"] = SharedPrefsManager.uuid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEditV2(requestBody) },
            resultState = shipEditV2Data,
            failOrError = failOrError
        )
    }

    val shipEditV3Data = MutableLiveData<Any>()

    fun shipEditV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // As in shipEditV2, the caller's map is changed in place and its securitycode and uuid
        // entries are replaced.
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEditV3(requestBody) },
            resultState = shipEditV3Data,
            failOrError = failOrError
        )
    }

    val shipCollectV2Data = MutableLiveData<Any>()

    fun shipCollectV2(
        shipid: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // Each call builds a fresh map, so parameters never leak between requests.
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        hashMap["ship_id"] = shipid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectV2(requestBody) },
            resultState = shipCollectV2Data,
            failOrError = failOrError
        )
    }

    val shipCollectCancelV2Data = MutableLiveData<Any>()

    fun shipCollectCancelV2(
        shipid: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        hashMap["ship_id"] = shipid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectCancelV2(requestBody) },
            resultState = shipCollectCancelV2Data,
            failOrError = failOrError
        )
    }

    /**
     * This is the only result typed as ShipData; the others carry Any, so observers must cast
     * them.
     */
    val shipCollectListV2Data = MutableLiveData<ShipData>()

    fun shipCollectListV2(
        currentPage: Int = 1,
        pageSize: Int = 10,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        // Paging values go out as decimal strings; the defaults send "1" and "10" for the first
        // page of ten.
        hashMap["current_page"] = currentPage.toString()
        hashMap["page_size"] = pageSize.toString()
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectListV2(requestBody) },
            resultState = shipCollectListV2Data,
            failOrError = failOrError
        )
    }

    val deleteCargoOpenData = MutableLiveData<Any>()

    fun deleteCargoOpen(
        cargo_sn: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        hashMap["cargo_sn"] = cargo_sn
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.deleteCargoOpen(requestBody) },
            resultState = deleteCargoOpenData,
            failOrError = failOrError
        )
    }

    val shipEmptyUpdateStatusV3Data = MutableLiveData<Any>()

    fun shipEmptyUpdateStatusV3(
        shipId: String,
        shipShowStatus: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.uuid
        // This endpoint takes the id under "shipid", not the "ship_id" key used by the collect
        // calls, so keep the spelling when editing.
        hashMap["shipid"] = shipId
        hashMap["ship_show_status"] = shipShowStatus
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEmptyUpdateStatusV3(requestBody) },
            resultState = shipEmptyUpdateStatusV3Data,
            failOrError = failOrError
        )
    }
}
