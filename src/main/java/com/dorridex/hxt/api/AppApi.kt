/*
 * Declares the app's server calls as a Retrofit interface. Every method is a suspend function that
 * sends a multipart POST to index.php and picks the server operation by the action query
 * parameter. Callers build a HashMap from part names to RequestBody values, and Retrofit sends
 * each entry as one form part. Every reply is parsed into BaseData wrapping a per-call payload
 * type. Several calls share one type, such as OrderData for the order list and both order log
 * calls, and ShipData for all three ship list calls.
 */
package com.dorridex.hxt.api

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
import com.weather.framework.base.BaseData
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * Retrofit generates the implementation at runtime and resolves the relative path index.php plus
 * its query against the base URL the Retrofit instance was built with. Because the methods
 * suspend, they must be called from a coroutine. A non-2xx HTTP status surfaces as an
 * HttpException rather than as a BaseData value. Passing an empty map leaves the multipart body
 * with no parts, which OkHttp rejects when it builds the request.
 */
interface AppApi {

    //登录
    @Multipart
    @POST("index.php?action=user_login")
    suspend fun userLogin(@PartMap params: HashMap<String, RequestBody>): BaseData<LoginData>

    //用户认证
    @Multipart
    @POST("index.php?action=auth")
    suspend fun auth(@PartMap params: HashMap<String, RequestBody>): BaseData<UserAuthData>

    //获取用户信息
    @Multipart
    @POST("index.php?action=user_info")
    suspend fun userInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<UserInfoData>

    //修改真实姓名
    @Multipart
    @POST("index.php?action=update_realname")
    suspend fun updateRealname(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //修改性别
    @Multipart
    @POST("index.php?action=update_sex")
    suspend fun updateSex(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //修改联系微信
    @Multipart
    @POST("index.php?action=update_wx")
    suspend fun updateWx(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //用户认证
    @Multipart
    @POST("index.php?action=user_auth")
    suspend fun userAuth(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //轮播图
    @Multipart
    @POST("index.php?action=app_banner")
    suspend fun appBanner(@PartMap params: HashMap<String, RequestBody>): BaseData<ArrayList<BannerData>>

    //发送短信
    @Multipart
    @POST("index.php?action=send_sms")
    suspend fun sendSms(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //系统通知
    @Multipart
    @POST("index.php?action=notice_list")
    suspend fun noticeList(@PartMap params: HashMap<String, RequestBody>): BaseData<NoticeData>

    //呼叫中心
    @Multipart
    @POST("index.php?action=app_callcenter")
    suspend fun appCallCenter(@PartMap params: HashMap<String, RequestBody>): BaseData<AppCallCenterData>

    //APP版本
    @Multipart
    @POST("index.php?action=app_version")
    suspend fun appVersion(@PartMap params: HashMap<String, RequestBody>): BaseData<VersionData>

    //新闻列表
    @Multipart
    @POST("index.php?action=news_list")
    suspend fun newsList(@PartMap params: HashMap<String, RequestBody>): BaseData<NewsData>

    //新闻详情
    @Multipart
    @POST("index.php?action=news_info")
    suspend fun newsInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<News>

    //省市信息
    @Multipart
    @POST("index.php?action=provincecity")
    suspend fun provinceCity(@PartMap params: HashMap<String, RequestBody>): BaseData<ArrayList<ProvinceCityData>>

    //发货/求车
    @Multipart
    @POST("index.php?action=ship_add")
    suspend fun shipAdd(@PartMap params: HashMap<String, RequestBody>): BaseData<CodeData>

    //修改发货/求车
    @Multipart
    @POST("index.php?action=ship_edit")
    suspend fun shipEdit(@PartMap params: HashMap<String, RequestBody>): BaseData<CodeData>

    /**
     * Posts to the ship_auth_v2 action and declares its payload as Any, so callers get no typed
     * data back. Anything they need from the reply must be read from the BaseData wrapper itself.
     */
    @Multipart
    @POST("index.php?action=ship_auth_v2")
    suspend fun shipAuthV2(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Posts to the app_xy action and returns a UrlData payload; no other call here does. The
     * interface puts no rule on the map's keys, so the caller alone decides which parts are sent.
     */
    @Multipart
    @POST("index.php?action=app_xy")
    suspend fun appXy(@PartMap params: HashMap<String, RequestBody>): BaseData<UrlData>

    //我的收藏列表
    @Multipart
    @POST("index.php?action=ship_collect_list_v2")
    suspend fun shipCollectListV2(@PartMap params: HashMap<String, RequestBody>): BaseData<ShipData>

    //发货/求车收藏
    @Multipart
    @POST("index.php?action=ship_collect_v2")
    suspend fun shipCollectV2(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //发货/求车取消收藏
    @Multipart
    @POST("index.php?action=ship_collect_cancel_v2")
    suspend fun shipCollectCancelV2(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //发货/求车列表
    @Multipart
    @POST("index.php?action=ship_list_v2")
    suspend fun shipListV2(@PartMap params: HashMap<String, RequestBody>): BaseData<ShipData>

    //添加信息
    @Multipart
    @POST("index.php?action=ship_add_v2")
    suspend fun shipAddV2(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //添加信息
    @Multipart
    @POST("index.php?action=ship_add_v3")
    suspend fun shipAddV3(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Edit call of the v2 series. Unlike shipEdit, which yields a CodeData payload, this call and
     * shipEditV3 declare Any, so a caller moving off shipEdit can no longer read a CodeData from
     * the result.
     */
    @Multipart
    @POST("index.php?action=ship_edit_v2")
    suspend fun shipEditV2(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Same shape as shipEditV2 but targets ship_edit_v3. Both take the same map type, so which
     * server version handles an edit is chosen only by the method the caller invokes, not by
     * anything in the parts.
     */
    @Multipart
    @POST("index.php?action=ship_edit_v3")
    suspend fun shipEditV3(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Posts to ship_empty_add_v3 and, like shipAddV3, declares an Any payload. It has no v2 or
     * unversioned counterpart in this interface.
     */
    @Multipart
    @POST("index.php?action=ship_empty_add_v3")
    suspend fun shipEmptyAddV3(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Posts to ship_empty_update_status_v3, the only status-update action declared here. Its
     * result carries no typed payload, so success can only be judged from the BaseData wrapper or
     * from a thrown exception.
     */
    @Multipart
    @POST("index.php?action=ship_empty_update_status_v3")
    suspend fun shipEmptyUpdateStatusV3(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    /**
     * Detail lookup against the unversioned ship_info action, decoded into ShipItemData.
     * shipInfoV2 uses the same type, so the replies of both versions are read into the fields of
     * that one class.
     */
    @Multipart
    @POST("index.php?action=ship_info")
    suspend fun shipInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<ShipItemData>

    /**
     * Posts to ship_info_v2 with the same map type and ShipItemData result as shipInfo, so a
     * caller can switch between the two versions by changing only the method it invokes.
     */
    @Multipart
    @POST("index.php?action=ship_info_v2")
    suspend fun shipInfoV2(@PartMap params: HashMap<String, RequestBody>): BaseData<ShipItemData>

    //发货/求车列表
    @Multipart
    @POST("index.php?action=ship_list")
    suspend fun shipList(@PartMap params: HashMap<String, RequestBody>): BaseData<ShipData>

    //平台操作指引列表
    @Multipart
    @POST("index.php?action=help_list")
    suspend fun helpList(@PartMap params: HashMap<String, RequestBody>): BaseData<PlatformInstructionsData>

    //平台操作指引详情
    @Multipart
    @POST("index.php?action=help_info")
    suspend fun helpInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<PlatformInstructionsItemData>

    //货源详情
    @Multipart
    @POST("index.php?action=cargo_info")
    suspend fun cargoInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<CargoItemData>

    //货源列表
    @Multipart
    @POST("index.php?action=cargo_list")
    suspend fun cargoList(@PartMap params: HashMap<String, RequestBody>): BaseData<CargoData>

    //货源信息开通列表
    @Multipart
    @POST("index.php?action=cargo_open")
    suspend fun cargoOpen(@PartMap params: HashMap<String, RequestBody>): BaseData<OnlinePalletMainData>

    //货源信息开通详情
    @Multipart
    @POST("index.php?action=cargo_open_info")
    suspend fun cargoOpenInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<CargoItemData>

    //添加货源信息开通
    @Multipart
    @POST("index.php?action=add_cargo_open")
    suspend fun addCargoOpen(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //编辑货源信息开通
    @Multipart
    @POST("index.php?action=edit_cargo_open")
    suspend fun editCargoOpen(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //删除货源信息开通
    @Multipart
    @POST("index.php?action=delete_cargo_open")
    suspend fun deleteCargoOpen(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //订单详情
    @Multipart
    @POST("index.php?action=order_info")
    suspend fun orderInfo(@PartMap params: HashMap<String, RequestBody>): BaseData<OrderItemData>

    //订单列表
    @Multipart
    @POST("index.php?action=order_list")
    suspend fun orderList(@PartMap params: HashMap<String, RequestBody>): BaseData<OrderData>

    //订单日志
    @Multipart
    @POST("index.php?action=order_log")
    suspend fun orderLog(@PartMap params: HashMap<String, RequestBody>): BaseData<OrderData>

    //我的订单日志
    @Multipart
    @POST("index.php?action=order_mylog")
    suspend fun orderMyLog(@PartMap params: HashMap<String, RequestBody>): BaseData<OrderData>

    //订单上传装货单
    @Multipart
    @POST("index.php?action=order_uploiad_zhd")
    suspend fun orderUploadZHD(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //订单上传卸货单
    @Multipart
    @POST("index.php?action=order_uploiad_xhd")
    suspend fun orderUploadXHD(@PartMap params: HashMap<String, RequestBody>): BaseData<Any>

    //订单合同
    @Multipart
    @POST("index.php?action=order_contract")
    suspend fun orderContract(@PartMap params: HashMap<String, RequestBody>): BaseData<ContractInfoData>

    //订单企业合同
    @Multipart
    @POST("index.php?action=order_contract_qy")
    suspend fun orderContractQy(@PartMap params: HashMap<String, RequestBody>): BaseData<ContractQYData>

    //订单PDF合同
    @Multipart
    @POST("index.php?action=order_contract_pdf")
    suspend fun orderContractPDF(@PartMap params: HashMap<String, RequestBody>): BaseData<ContractData>

}
