package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData

import com.dorridex.hxt.api.AppApi
import com.dorridex.hxt.beans.AppCallCenterData
import com.dorridex.hxt.beans.BannerData
import com.dorridex.hxt.beans.CargoData
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.beans.CodeData
import com.dorridex.hxt.beans.ContractData
import com.dorridex.hxt.beans.ContractInfoData
import com.dorridex.hxt.beans.ContractQYData
import com.dorridex.hxt.beans.LoginData
import com.dorridex.hxt.beans.News
import com.dorridex.hxt.beans.NewsData
import com.dorridex.hxt.beans.NoticeData
import com.dorridex.hxt.beans.OnlinePalletMainData
import com.dorridex.hxt.beans.OrderData
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.beans.PlatformInstructionsData
import com.dorridex.hxt.beans.PlatformInstructionsItemData
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.ShipData
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.beans.UrlData
import com.dorridex.hxt.beans.UserAuthData
import com.dorridex.hxt.beans.UserInfoData
import com.dorridex.hxt.beans.VersionData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * Each request method builds a fresh HashMap, turns it into a request body, and posts the result
 * to exactly one LiveData field. Calling a method again replaces that field's previous value.
 */
class AppViewModel : BaseViewModel() {


    /**
     * The API client is created on first use, so building the ViewModel does not build Retrofit.
     * The instance is then reused by every request below.
     */
    private val mService by lazy { RetrofitHelper.create<AppApi>() }

    val bannerData: MutableLiveData<ArrayList<BannerData>> = MutableLiveData() //首页banner
    val noticeList: MutableLiveData<NoticeData> = MutableLiveData() //平台公告
    val cargoList: MutableLiveData<CargoData> = MutableLiveData() //货源
    /**
     * This is filled by myCargoList, not cargoList, even though both load from the same endpoint.
     * Observers of the personal center list should watch this field.
     */
    val myCargoList: MutableLiveData<CargoData> = MutableLiveData() //个人中心货源
    val newsList: MutableLiveData<NewsData> = MutableLiveData() //资讯列表
    val sendSmsData: MutableLiveData<Any> = MutableLiveData() //发送短信验证码
    val userLoginData: MutableLiveData<LoginData> = MutableLiveData()
    val newsInfoData: MutableLiveData<News> = MutableLiveData()
    val userInfoData: MutableLiveData<UserInfoData> = MutableLiveData()
    val authData: MutableLiveData<UserAuthData> = MutableLiveData()
    val userAuthData: MutableLiveData<Any> = MutableLiveData()
    val appVersionData: MutableLiveData<VersionData> = MutableLiveData()
    val appXyData: MutableLiveData<UrlData> = MutableLiveData()
    val shipListData: MutableLiveData<ShipData> = MutableLiveData()
    val shipAddData: MutableLiveData<CodeData> = MutableLiveData()
    val shipInfoData: MutableLiveData<ShipItemData> = MutableLiveData()
    val shipEditData: MutableLiveData<CodeData> = MutableLiveData()
    val cargoInfoData: MutableLiveData<CargoItemData> = MutableLiveData()
    val orderListData: MutableLiveData<OrderData> = MutableLiveData()
    val orderInfoData: MutableLiveData<OrderItemData> = MutableLiveData()
    val orderLogData: MutableLiveData<OrderData> = MutableLiveData()
    val orderMyLogData: MutableLiveData<OrderData> = MutableLiveData()
    val orderContractData: MutableLiveData<ContractInfoData> = MutableLiveData()
    val orderContractQyData: MutableLiveData<ContractQYData> = MutableLiveData()
    val orderContractPDFData: MutableLiveData<ContractData> = MutableLiveData()
    val appCallCenterData: MutableLiveData<AppCallCenterData> = MutableLiveData()
    val helpListData: MutableLiveData<PlatformInstructionsData> = MutableLiveData()
    val helpInfoData: MutableLiveData<PlatformInstructionsItemData> = MutableLiveData()
    val updateRealnameData: MutableLiveData<Any> = MutableLiveData()
    val updateSexData: MutableLiveData<Any> = MutableLiveData()
    val updateWxData: MutableLiveData<Any> = MutableLiveData()
    val updateZHDData: MutableLiveData<Any> = MutableLiveData()
    val updateXHDData: MutableLiveData<Any> = MutableLiveData()
    val cargoOpenData: MutableLiveData<OnlinePalletMainData> = MutableLiveData()
    val cargoOpenInfoData: MutableLiveData<CargoItemData> = MutableLiveData()
    val editCargoOpenData: MutableLiveData<Any> = MutableLiveData()
    val shipListV2Data: MutableLiveData<ShipData> = MutableLiveData()
    /**
     * This is declared var, unlike the other fields. Reassigning it swaps the LiveData object,
     * which leaves observers attached to the old instance without updates.
     */
    var provinceCityData: MutableLiveData<ArrayList<ProvinceCityData>> = MutableLiveData()
    val addCargoOpenData: MutableLiveData<Any> = MutableLiveData()
    val shipAddV2Data: MutableLiveData<Any> = MutableLiveData()
    val shipAddV3Data: MutableLiveData<Any> = MutableLiveData()
    val shipEmptyAddV3Data: MutableLiveData<Any> = MutableLiveData()
    val shipInfoV2Data: MutableLiveData<ShipItemData> = MutableLiveData()
    val shipAuthV2Data: MutableLiveData<Any> = MutableLiveData()
    val shipEditV2Data: MutableLiveData<Any> = MutableLiveData()
    val shipEditV3Data: MutableLiveData<Any> = MutableLiveData()
    val shipCollectV2Data: MutableLiveData<Any> = MutableLiveData()
    val shipCollectCancelV2Data: MutableLiveData<Any> = MutableLiveData()
    val shipCollectListV2Data: MutableLiveData<ShipData> = MutableLiveData()
    val deleteCargoOpenData: MutableLiveData<Any> = MutableLiveData()
    val shipEmptyUpdateStatusV3Data: MutableLiveData<Any> = MutableLiveData()

    /**
     * 首页轮播图
     */
    fun getHomeBanner() {
        val map = HashMap<String, String>()
        // Every request in this class puts securitycode into its form map. A new endpoint method
        // needs the same field added before generateRequestBody is called.
        map["securitycode"] = "YOUR_SECURITY_CODE"
        val param = RequestBodyUtils.generateRequestBody(map)
        // launch runs the suspend call and hands its result to bannerData. Each method has its own
        // LiveData, so screens observe only the request they started.
        launch({ mService.appBanner(param) }, bannerData)
    }

    /**
     * 平台公告
     * @param currentPage 当前页
     * @param pageSize 每页数量
     */
    fun noticeList(currentPage: Int = 1, pageSize: Int = 5) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        // Page numbers and sizes are sent as strings because the map only holds String values. For
        // example, the defaults send current_page "1" and page_size "5".
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val param = RequestBodyUtils.generateRequestBody(map)
        launch({ mService.noticeList(param) }, noticeList)
    }

    /**
     * 货源列表
     * @param currentPage 当前页
     * @param pageSize 每页数量
     */
    fun cargoList(currentPage: Int = 1, pageSize: Int = 5) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val param = RequestBodyUtils.generateRequestBody(map)
        launch({ mService.cargoList(param) }, cargoList)
    }

    /**
     * 个人中心货源
     * @param currentPage 当前页
     * @param pageSize 每页数量
     */
    fun myCargoList(currentPage: Int = 1, pageSize: Int = 10) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        // The uuid from SharedPrefsManager limits the list to the current user's cargo. If no user
        // is stored, the request still goes out with whatever getUuid returns.
        map["uuid"] = SharedPrefsManager.getUuid()
        val param = RequestBodyUtils.generateRequestBody(map)
        // This calls the same cargoList endpoint as the home list. The only difference is the uuid
        // field, and the result goes into myCargoList instead of cargoList, so the personal list
        // and the home list never overwrite each other.
        launch({ mService.cargoList(param) }, myCargoList)
    }

    /**
     * 资讯列表
     * @param currentPage 当前页
     * @param pageSize 每页数量
     */
    fun newsList(currentPage: Int = 1, pageSize: Int = 5) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val param = RequestBodyUtils.generateRequestBody(map)
        launch({ mService.newsList(param) }, newsList)
    }


}
