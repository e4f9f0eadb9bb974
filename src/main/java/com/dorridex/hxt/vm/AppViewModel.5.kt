package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.OnlinePalletMainData
import com.dorridex.hxt.beans.PlatformInstructionsData
import com.dorridex.hxt.beans.PlatformInstructionsItemData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * Each method sends a form map with the same securitycode entry, builds the body, and hands the
 * service call to launch along with the LiveData that observers watch for its result.
 */
class AppViewModel : BaseViewModel() {

    val helpListData = MutableLiveData<PlatformInstructionsData>()
    val helpInfoData = MutableLiveData<PlatformInstructionsItemData>()
    val updateRealnameData = MutableLiveData<Any>()
    val updateSexData = MutableLiveData<Any>()
    val updateWxData = MutableLiveData<Any>()
    val updateZHDData = MutableLiveData<Any>()
    val updateXHDData = MutableLiveData<Any>()

    val cargoOpenData = MutableLiveData<OnlinePalletMainData>()



    /**
     * Defaults ask for page 1 with 100 items. The paging numbers go out as strings because the map
     * only holds String values.
     */
    fun helpList(currentPage: Int = 1, pageSize: Int = 100, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        // The body is built before launch, so the map's contents are fixed when the call is made,
        // not when the request runs.
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().helpList(generateRequestBody)
        },helpListData, failOrError = failOrError)
    }

    /**
     * Only the id and securitycode are sent. No uuid is sent, unlike the update calls below.
     */
    fun helpInfo(id: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["id"] = id
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().helpInfo(generateRequestBody)
        },helpInfoData, failOrError = failOrError)
    }

    fun updateRealname(realname: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        // The uuid is read from SharedPrefsManager at call time. A call made before the uuid is
        // stored sends whatever getUuid returns then.
        map["uuid"] = SharedPrefsManager.getUuid()
        map["realname"] = realname
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().updateRealname(generateRequestBody)
        },updateRealnameData, failOrError = failOrError)
    }

    fun updateSex(sex: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["sex"] = sex
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().updateSex(generateRequestBody)
        },updateSexData, failOrError = failOrError)
    }

    fun updateWx(wx: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["wx"] = wx
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().updateWx(generateRequestBody)
        },updateWxData, failOrError = failOrError)
    }

    /**
     * The ZHD and XHD uploads differ only in the url key (zhd_url or xhd_url), the endpoint, and
     * the LiveData they report to. Both are keyed by ordersn.
     */
    fun orderUploiadZHD(ordersn: String, zhd_url: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["ordersn"] = ordersn
        map["zhd_url"] = zhd_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().orderUploiadZHD(generateRequestBody)
        },updateZHDData, failOrError = failOrError)
    }

    /**
     * This mirrors orderUploiadZHD. Keep the two in step when changing either one.
     */
    fun orderUploiadXHD(ordersn: String, xhd_url: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["ordersn"] = ordersn
        map["xhd_url"] = xhd_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            getMService().orderUploiadXHD(generateRequestBody)
        },updateXHDData, failOrError = failOrError)
    }



}
