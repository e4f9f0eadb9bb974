/*
 * Builds a form of string parameters for each backend call, encodes it with
 * RequestBodyUtils.generateRequestBody, and passes three things to launch from BaseViewModel: a
 * lambda that calls the lazily created service, the MutableLiveData that receives the result, and
 * an optional failure callback. UI code calls a request method and then observes the matching
 * LiveData field. Every method puts securitycode into its map. Methods tied to the current user
 * also add the uuid read from SharedPrefsManager at call time, and list methods add current_page
 * and page_size as decimal strings. The state shared across calls is the service instance, the
 * LiveData fields and that stored uuid. Several methods take a caller's HashMap and write into it
 * before encoding it.
 */
package com.dorridex.hxt.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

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
import com.dorridex.hxt.beans.VipData
import com.dorridex.hxt.common.isLogin
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * Nothing in this class cancels or de-duplicates requests. Calling a method twice starts two
 * launches aimed at the same LiveData, and the order in which their results land is left to
 * launch.
 */
class AppViewModel : BaseViewModel() {


    /**
     * The service is created on first access, which happens inside the first launched lambda
     * rather than when the view model is built. Every later request reuses that one instance.
     */
    private val mService by lazy { appServiceInit() }

    /**
     * Each field from here through shipEmptyUpdateStatusV3Data is passed to exactly one request
     * method below. Screens observing different fields therefore never see each other's results,
     * even where two methods call the same service function.
     */
    val bannerData: MutableLiveData<ArrayList<BannerData>> = MutableLiveData() //首页banner
    val noticeList: MutableLiveData<NoticeData> = MutableLiveData() //平台公告
    val cargoList: MutableLiveData<CargoData> = MutableLiveData() //货源
    val myCargoList: MutableLiveData<CargoData> = MutableLiveData() //个人中心货源
    val newsList: MutableLiveData<NewsData> = MutableLiveData() //资讯列表
    /**
     * Fields typed Any carry an untyped response, so observers can use them only as a completion
     * signal or after a cast.
     */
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
     * This is the only LiveData field declared var. If something replaces it, provinceCity posts
     * into the new instance, and observers attached to the old one stop receiving results.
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
        // The banner request sends only securitycode and passes no failOrError, so launch's own
        // default failure handling applies.
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        val param = RequestBodyUtils.generateRequestBody(map)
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
        // The page numbers are sent as text without any range check. For example, currentPage 2
        // and pageSize 5 become "2" and "5", and zero or negative values go out unchanged.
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
        // Only the first page of five is requested by default; callers paging further must pass
        // currentPage themselves.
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
        // This method calls the same service function as cargoList. It differs only by adding the
        // stored uuid, by its default page size of 10, and by posting into myCargoList, so the
        // home list and the personal list stay separate.
        map["uuid"] = SharedPrefsManager.getUuid()
        val param = RequestBodyUtils.generateRequestBody(map)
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

    // Each request adds the security code to its parameters, turns them into request bodies
    // and posts the result to its own LiveData.
    // 发送验证码
    fun sendSms(phone: String, failOrError: ((msg: String, code: Int) -> Any)?) {
        // Unlike most methods here, sendSms gives failOrError no default, so every caller has to
        // pass it, even if only as null. This map is typed Any? while later methods use String
        // maps; both kinds go through generateRequestBody.
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["mobile"] = phone
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.sendSms(body) },
            liveData = sendSmsData, failOrError = failOrError
        )
    }

    fun userLogin(
        phone: String,
        code: String,
        type: String,
        failOrError: ((msg: String, code: Int) -> Any)? = null
    ) {
        //登录
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["mobile"] = phone
        params["code"] = code
        // The type argument is forwarded unchanged. Login sends no uuid, because the stored uuid
        // is only read by the calls that follow.
        params["type"] = type
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.userLogin(body) },
            liveData = userLoginData, failOrError = failOrError
        )
    }

    fun newsInfo(id: String, failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //资讯详细
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["id"] = id
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.newsInfo(body) },
            liveData = newsInfoData, failOrError = failOrError
        )
    }

    fun userInfo(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //用户信息
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        // getUuid is called on every request rather than cached in the view model, so each call
        // sends whatever value is stored at that moment.
        params["uuid"] = SharedPrefsManager.getUuid()
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.userInfo(body) },
            liveData = userInfoData, failOrError = failOrError
        )
    }

    /**
     * auth sends only securitycode and uuid and posts a typed UserAuthData. userAuth, below, also
     * sends ot1 and ot2 and posts an untyped result to a separate field.
     */
    fun auth(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["uuid"] = SharedPrefsManager.getUuid()
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.auth(body) },
            liveData = authData, failOrError = failOrError
        )
    }

    fun userAuth(
        ot1: String,
        ot2: String,
        failOrError: ((msg: String, code: Int) -> Any)? = null
    ) {
        //用户信息认证
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["uuid"] = SharedPrefsManager.getUuid()
        // ot1 and ot2 are sent exactly as given, under the same key names.
        params["ot1"] = ot1
        params["ot2"] = ot2
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.userAuth(body) },
            liveData = userAuthData, failOrError = failOrError
        )
    }

    fun appVersion(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //app版本信息
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        // The version check also sends the stored uuid, so its result may differ between users.
        params["uuid"] = SharedPrefsManager.getUuid()
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.appVersion(body) },
            liveData = appVersionData, failOrError = failOrError
        )
    }

    val createOrderData = MutableLiveData<CodeData>()
    val vipListData = MutableLiveData<VipData>()
    val createVipOrderData = MutableLiveData<CodeData>()

    //隐私
    fun appXy(code: String, failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        // The code argument is sent unchanged as the code key. The response always lands in
        // appXyData, whatever code was requested, so a screen that asks for two codes in turn sees
        // whichever result arrives last.
        params.put("code", code)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        // Failures go to failOrError with a message and a code; when it is null only liveData
        // is involved.
        launch(
            block = { mService.appXy(requestBodyMap) },
            liveData = appXyData,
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
        params.put("uuid", SharedPrefsManager.getUuid())
        // The ship list is scoped to the stored uuid and paged 10 at a time by default.
        params.put("current_page", currentPage.toString())
        params.put("page_size", pageSize.toString())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.shipList(requestBodyMap) },
            liveData = shipListData,
            failOrError = failOrError
        )
    }

    /**
     * 货轮添加提交
     */
    fun shipAdd(hashMap:HashMap<String, String>,failOrError: ((String, Int) -> Any)? = null)
    {
        // These puts write into the caller's own map. After the call, that map still contains
        // securitycode and uuid, which replace any entries of those names the caller had added.
        hashMap.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        hashMap.put("uuid", SharedPrefsManager.getUuid())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipAdd(requestBodyMap) },
            liveData = shipAddData,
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
        params.put("uuid", SharedPrefsManager.getUuid())
        // Only the one shipid is sent; the response replaces the previous value in shipInfoData.
        params.put("shipid", shipid)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.shipInfo(requestBodyMap) },
            liveData = shipInfoData,
            failOrError = failOrError
        )
    }

    /**
     * 修改货轮
     */
    fun shipEdit(hashMap:HashMap<String, String>,failOrError: ((String, Int) -> Any)? = null)
    {
        // Like shipAdd, this writes securitycode and uuid into the caller's map, so reusing that
        // map for another request sends them again.
        hashMap.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        hashMap.put("uuid", SharedPrefsManager.getUuid())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEdit(requestBodyMap) },
            liveData = shipEditData,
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
        // The uuid is included only when isLogin() is true, so a guest can still request cargo
        // details, just without a uuid.
        if(isLogin()){
            params.put("uuid", SharedPrefsManager.getUuid())
        }
        params.put("cargo_sn", cargo_sn)
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.cargoInfo(requestBodyMap) },
            liveData = cargoInfoData,
            failOrError = failOrError
        )
    }

    fun orderList(currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null)
    {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "SECURITY_CODE_PLACEHOLDER")
        // The order list is always scoped to the stored uuid; there is no branch for a guest here.
        params.put("uuid", SharedPrefsManager.getUuid())
        params.put("current_page", currentPage.toString())
        params.put("page_size", pageSize.toString())
        val requestBodyMap = RequestBodyUtils.generateRequestBody(params)
        launch(
            block = { mService.orderList(requestBodyMap) },
            liveData = orderListData,
            failOrError = failOrError
        )
    }

    // Order, order-log, contract and call-center requests, each posting a signed form
    // and publishing the result to its live data.
    //订单info
    /**
     * @param ordersn  订单编号
     */
    fun orderInfo(ordersn: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // ordersn is forwarded as given, and an empty value is not rejected before the request is
        // sent.
        map["ordersn"] = ordersn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderInfo(generateRequestBody) },
            orderInfoData,
            failOrError = failOrError
        )
    }

    //订单日志列表
    /**
     * @param ordersn 订单编号
     * @param currentPage 当前页
     * @param pageSize  页面大小
     */
    fun orderLog(ordersn: String, currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        // ordersn is added after the paging keys; key order in a HashMap carries no meaning, so
        // only the key names matter to the request.
        map["ordersn"] = ordersn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderLog(generateRequestBody) },
            orderLogData,
            failOrError = failOrError
        )
    }

    //订单日志列表
    /**
     * @param currentPage 当前页
     * @param pageSize  页面大小
     */
    fun orderMyLog(currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null) {
        // Unlike orderLog, this sends no ordersn, so it covers the user's log across all orders,
        // with the same paging defaults.
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderMyLog(generateRequestBody) },
            orderMyLogData,
            failOrError = failOrError
        )
    }

    //签署合同
    /**
     * @param contract_sn 签署编号
     */
    fun orderContract(contract_sn: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // The parameter is named contract_sn, but the key sent is contractsn, the same key used by
        // orderContractQy and orderContractPDF.
        map["contractsn"] = contract_sn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderContract(generateRequestBody) },
            orderContractData,
            failOrError = failOrError
        )
    }

    //合同签约
    /**
     * @param contractsn 合同编号
     * @param qm_url 签名跳转地址
     */
    fun orderContractQy(contractsn: String, qm_url: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["contractsn"] = contractsn
        // contractpdf is sent as the fixed text "1" on every signing request; callers cannot
        // change it.
        map["contractpdf"] = "1"
        // qm_url is passed through unchanged for the server to use with the signing step.
        map["qm_url"] = qm_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderContractQy(generateRequestBody) },
            orderContractQyData,
            failOrError = failOrError
        )
    }

    //签署合同PDF
    /**
     * @param contract_sn 签署编号
     */
    fun orderContractPDF(contract_sn: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // This sends the same keys as orderContract but calls a different service function and
        // fills orderContractPDFData, so the contract info and its PDF result are observed
        // separately.
        map["contractsn"] = contract_sn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.orderContractPDF(generateRequestBody) },
            orderContractPDFData,
            failOrError = failOrError
        )
    }
        //获取呼叫中心
    fun appCallCenter(failOrError: ((String, Int) -> Any)? = null) {
        // The call-center lookup needs only securitycode and uuid.
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { mService.appCallCenter(generateRequestBody) },
            appCallCenterData,
            failOrError = failOrError
        )
    }


    /**
     * The default page size is 100, unlike the 5 to 10 used elsewhere, so one call returns up to
     * 100 entries. No uuid is sent, so the list does not depend on the user.
     */
    fun helpList(currentPage: Int = 1, pageSize: Int = 100, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.helpList(generateRequestBody)
        },helpListData, failOrError = failOrError)
    }

    fun helpInfo(id: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        // The help detail request is keyed by id alone and sends no uuid.
        map["id"] = id
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.helpInfo(generateRequestBody)
        },helpInfoData, failOrError = failOrError)
    }

    fun updateRealname(realname: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // The new real name is sent as given, with no trimming or empty check; the untyped result
        // goes to updateRealnameData.
        map["realname"] = realname
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.updateRealname(generateRequestBody)
        },updateRealnameData, failOrError = failOrError)
    }

    fun updateSex(sex: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // sex is passed through as a string, so any coding of its values is the caller's concern.
        map["sex"] = sex
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.updateSex(generateRequestBody)
        },updateSexData, failOrError = failOrError)
    }

    fun updateWx(wx: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // Like the other profile updates, this sends a single field together with the uuid.
        map["wx"] = wx
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.updateWx(generateRequestBody)
        },updateWxData, failOrError = failOrError)
    }

    /**
     * The result goes to updateZHDData, not to a field named after the method, so observers must
     * watch that field.
     */
    fun orderUploadZHD(ordersn: String, zhd_url: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["ordersn"] = ordersn
        map["zhd_url"] = zhd_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.orderUploadZHD(generateRequestBody)
        },updateZHDData, failOrError = failOrError)
    }

    /**
     * This mirrors orderUploadZHD. Keep the two in step when changing either one.
     */
    fun orderUploadXHD(ordersn: String, xhd_url: String, failOrError:((String, Int) -> Any)?=null){
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["ordersn"] = ordersn
        // The URL key here is xhd_url and the result field is updateXHDData; these are the only
        // differences from the ZHD upload.
        map["xhd_url"] = xhd_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch({
            mService.orderUploadXHD(generateRequestBody)
        },updateXHDData, failOrError = failOrError)
    }

    /*配载部分-start*/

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
        keywords: String? = "",//配货名称或者公司名称等搜索
        isNeedAllData: Boolean = true,// true=返回所有，false=需要登录
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        // Filters that are null are left out of the map. An empty string that is not null is still
        // sent, so load_city = "" adds the key with an empty value.
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        // With isNeedAllData false, the stored uuid is sent to limit results to the logged-in
        // user. With the default true, no uuid is added at this step.
        if (!isNeedAllData) {
            maps["uuid"] = SharedPrefsManager.getUuid()
        }
        // cargo_sn is set to the same fixed text on every call, whatever the filters.
        maps["cargo_sn"] = "cargo"
        load_city?.let { maps["load_city"] = it }
        unload_city?.let { maps["unload_city"] = it }
        weight?.let { maps["weight"] = it }
        sort?.let { maps["sort"] = it }
        maps["current_page"] = current_page.toString()
        maps["page_size"] = page_size.toString()
        // This runs after the isNeedAllData step, so a non-empty uuid argument replaces the stored
        // one. For example, with isNeedAllData false and uuid "abc", the request carries "abc".
        // TextUtils.isEmpty is true for null, so a null uuid adds nothing.
        if (!TextUtils.isEmpty(uuid)) maps["uuid"] = uuid ?: ""//根据uuid查询配货信息
        // Keywords are added only when non-empty; a null or empty value sends no keywords key at
        // all.
        if (!TextUtils.isEmpty(keywords)) maps["keywords"] = keywords ?: ""
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.cargoOpen(map) },
            cargoOpenData,
            failOrError = failOrError
        )
    }

    /**
     * 查询上传的货源（配货信息）详情接口
     */
    fun cargoOpenInfo(
        cargo_sn: String,//配货编号sn
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        // The detail call always sends the stored uuid, unlike cargoInfo, which adds it only when
        // logged in.
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        maps["uuid"] = SharedPrefsManager.getUuid()
        maps["cargo_sn"] = cargo_sn
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.cargoOpenInfo(map) },
            cargoOpenInfoData,
            failOrError = failOrError
        )
    }

    //编辑修改货源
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
        // Every field is sent unconditionally, so an empty argument blanks that field in the
        // request rather than being skipped. cargo_bold and cargo_weight_max are forwarded as the
        // caller's strings.
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        maps["uuid"] = SharedPrefsManager.getUuid()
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
        // The key set matches addCargoOpen plus cargo_sn, which identifies the record being
        // edited.
        maps["cargo_weight_max"] = cargo_weight_max
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.editCargoOpen(map) },
            editCargoOpenData,
            failOrError = failOrError
        )
    }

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
        // No uuid is sent, so this list is the same for every user and for guests.
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        load_city?.let { maps["load_city"] = it }
        weight?.let { maps["weight"] = it }
        sort?.let { maps["sort"] = it }
        maps["current_page"] = current_page.toString()
        maps["page_size"] = page_size.toString()
        // keywords cannot be null here; the check skips only the empty default.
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
    fun provinceCity(
        failOrError: ((e: String, code: Int) -> Any)? = null
    ) {
        val maps = HashMap<String, String>()
        maps["securitycode"] = "YOUR_SECURITY_CODE"
        // The province and city list is requested with the stored uuid, and the result goes into
        // the one var field.
        maps["uuid"] = SharedPrefsManager.getUuid()
        val map = RequestBodyUtils.generateRequestBody(maps)
        launch(
            { mService.provinceCity(map) },
            provinceCityData,
            failOrError = failOrError
        )
    }

    /*配载部分-end*/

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
        // The keys match editCargoOpen except for cargo_sn, so any key renamed in one method must
        // be renamed in the other too.
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.getUuid())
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


        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.addCargoOpen(requestBody) }, addCargoOpenData, failOrError = failOrError)
    }

    /**
     * 保存车源
     */
    fun shipAddV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The two puts below add securitycode and uuid to the map the caller passed in, not to a
        // copy. They come after the caller's entries, so any securitycode or uuid the caller
        // supplied is overwritten here.
        hashMap.put("securitycode", "YOUR_SECURITY_CODE")
        hashMap.put("uuid", SharedPrefsManager.getUuid())

        // The request is encoded from the caller's map, which already has securitycode and uuid
        // added.
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch({ mService.shipAddV2(requestBody) }, shipAddV2Data, failOrError = failOrError)
    }

    /**
     * 保存普通车源
     */
    fun shipAddV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // Like shipAddV2, this mutates the caller's map, so callers building several submissions
        // should pass a fresh map each time.
        hashMap.put("securitycode", "YOUR_SECURITY_CODE")
        hashMap.put("uuid", SharedPrefsManager.getUuid())
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch({ mService.shipAddV3(requestBody) }, shipAddV3Data, failOrError = failOrError)
    }

    /**
     * 空车车源
     */
    fun shipEmptyAddV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The empty-ship submission follows the same pattern: the caller supplies every field
        // except securitycode and uuid, which are added here.
        hashMap.put("securitycode", "YOUR_SECURITY_CODE")
        hashMap.put("uuid", SharedPrefsManager.getUuid())
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch({ mService.shipEmptyAddV3(requestBody) }, shipEmptyAddV3Data, failOrError = failOrError)
    }

    /**
     * 车源详情
     */
    fun shipInfoV2(shipid:String, failOrError: ((String, Int) -> Any)? = null) {
        val params: HashMap<String, String> = HashMap()
        params.put("securitycode", "YOUR_SECURITY_CODE")
        params.put("uuid", SharedPrefsManager.getUuid())
        // The key is shipid here, the same as in shipInfo, but this calls a different service
        // function and fills shipInfoV2Data.
        params.put("shipid", shipid)

        val requestBody = RequestBodyUtils.generateRequestBody(params)
        launch({ mService.shipInfoV2(requestBody) }, shipInfoV2Data, failOrError = failOrError)
    }

    /**
     * 车源实名认证
     */
    fun shipAuthV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // The caller's map carries the verification fields, and this method only adds securitycode
        // and uuid before encoding it.
        hashMap.put("securitycode", "YOUR_SECURITY_CODE")
        hashMap.put("uuid", SharedPrefsManager.getUuid())
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch({ mService.shipAuthV2(requestBody) }, shipAuthV2Data, failOrError = failOrError)
    }

    // Each request method adds the security code and the device uuid to its parameters,
    // turns them into request bodies and launches the matching API call.
    /**
     * 编辑车源
     *
     * Unlike the other request methods, failOrError has no default here, so callers must pass it,
     * even if only as null.
     */
    fun shipEditV2(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)?
    ) {
        // Index assignment writes into the caller's map, just as put does in the methods above.
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEditV2(requestBody) },
            liveData = shipEditV2Data,
            failOrError = failOrError
        )
    }

    fun shipEditV3(
        hashMap: HashMap<String, String>,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        // This mirrors shipEditV2 but keeps a null default for failOrError and posts into
        // shipEditV3Data.
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEditV3(requestBody) },
            liveData = shipEditV3Data,
            failOrError = failOrError
        )
    }

    fun shipCollectV2(
        shipid: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        // The key here is ship_id, unlike shipid in shipInfo and shipEmptyUpdateStatusV3; each
        // method sends the name its own call uses.
        hashMap["ship_id"] = shipid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectV2(requestBody) },
            liveData = shipCollectV2Data,
            failOrError = failOrError
        )
    }

    fun shipCollectCancelV2(
        shipid: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        // Cancelling a collect uses the same ship_id key and parameters as shipCollectV2, with
        // only the service call and result field different.
        hashMap["ship_id"] = shipid
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectCancelV2(requestBody) },
            liveData = shipCollectCancelV2Data,
            failOrError = failOrError
        )
    }

    fun shipCollectListV2(
        currentPage: Int = 1,
        pageSize: Int = 10,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        // The collected-ship list is paged by the stored uuid, 10 per page by default.
        hashMap["current_page"] = currentPage.toString()
        hashMap["page_size"] = pageSize.toString()
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipCollectListV2(requestBody) },
            liveData = shipCollectListV2Data,
            failOrError = failOrError
        )
    }

    fun deleteCargoOpen(
        cargo_sn: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        // Deletion is identified only by cargo_sn and the stored uuid; no confirmation step
        // happens in this method.
        hashMap["cargo_sn"] = cargo_sn
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.deleteCargoOpen(requestBody) },
            liveData = deleteCargoOpenData,
            failOrError = failOrError
        )
    }

    fun shipEmptyUpdateStatusV3(
        shipId: String,
        shipShowStatus: String,
        failOrError: ((String, Int) -> Any)? = null
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["securitycode"] = "YOUR_SECURITY_CODE"
        hashMap["uuid"] = SharedPrefsManager.getUuid()
        hashMap["shipid"] = shipId
        // shipShowStatus is forwarded as the caller's string under ship_show_status, with no check
        // on its value.
        hashMap["ship_show_status"] = shipShowStatus
        val requestBody = RequestBodyUtils.generateRequestBody(hashMap)
        launch(
            block = { mService.shipEmptyUpdateStatusV3(requestBody) },
            liveData = shipEmptyUpdateStatusV3Data,
            failOrError = failOrError
        )
    }
}
