package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.AppCallCenterData
import com.dorridex.hxt.beans.ContractData
import com.dorridex.hxt.beans.ContractInfoData
import com.dorridex.hxt.beans.ContractQYData
import com.dorridex.hxt.beans.OrderData
import com.dorridex.hxt.beans.OrderItemData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

// Order, order-log, contract and call-center requests, each posting a signed form
// and publishing the result to its live data.
class AppViewModel : BaseViewModel() {

    //订单info
    val orderInfoData = MutableLiveData<OrderItemData>()

    /**
     * @param ordersn  订单编号
     */
    fun orderInfo(ordersn: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        // Every request carries the same security code and the stored uuid; the server receives no
        // other identity field.
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["ordersn"] = ordersn
        // The body is built only after every field is set, so keys added after this call would not
        // be sent.
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        // The body is built once, outside the lambda, so the request sends the fields as they
        // stood at call time.
        launch(
            { getMService().orderInfo(generateRequestBody) },
            orderInfoData,
            failOrError = failOrError
        )
    }

    //订单日志列表
    val orderLogData = MutableLiveData<OrderData>()

    /**
     * @param ordersn 订单编号
     * @param currentPage 当前页
     * @param pageSize  页面大小
     */
    fun orderLog(ordersn: String, currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // Paging values go as decimal strings because the form map only holds strings; the
        // defaults request page 1 with 10 rows.
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        map["ordersn"] = ordersn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().orderLog(generateRequestBody) },
            orderLogData,
            failOrError = failOrError
        )
    }

    //订单日志列表
    val orderMyLogData = MutableLiveData<OrderData>()

    /**
     * @param currentPage 当前页
     * @param pageSize  页面大小
     */
    fun orderMyLog(currentPage: Int = 1, pageSize: Int = 10, failOrError: ((String, Int) -> Any)? = null) {
        // Unlike orderLog, no ordersn is sent, so the log returned is scoped by the uuid alone.
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["current_page"] = currentPage.toString()
        map["page_size"] = pageSize.toString()
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().orderMyLog(generateRequestBody) },
            orderMyLogData,
            failOrError = failOrError
        )
    }

    //签署合同
    val orderContractData = MutableLiveData<ContractInfoData>()

    /**
     * @param contract_sn 签署编号
     */
    fun orderContract(contract_sn: String, failOrError: ((String, Int) -> Any)? = null) {
        // A failed request reaches failOrError with a message and a code, when one is passed.
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        // The server key is contractsn even though the parameter is contract_sn.
        map["contractsn"] = contract_sn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().orderContract(generateRequestBody) },
            orderContractData,
            failOrError = failOrError
        )
    }

    //合同签约
    val orderContractQyData = MutableLiveData<ContractQYData>()

    /**
     * @param contractsn 合同编号
     * @param qm_url 签名跳转地址
     */
    fun orderContractQy(contractsn: String, qm_url: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["contractsn"] = contractsn
        // contractpdf is always sent as the fixed value "1"; callers cannot change it.
        map["contractpdf"] = "1"
        // qm_url goes through as given, with no check for an empty or malformed address.
        map["qm_url"] = qm_url
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().orderContractQy(generateRequestBody) },
            orderContractQyData,
            failOrError = failOrError
        )
    }

    //签署合同PDF
    val orderContractPDFData = MutableLiveData<ContractData>()

    /**
     * @param contract_sn 签署编号
     */
    fun orderContractPDF(contract_sn: String, failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        map["contractsn"] = contract_sn
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().orderContractPDF(generateRequestBody) },
            orderContractPDFData,
            failOrError = failOrError
        )
    }
        //获取呼叫中心
        val appCallCenterData = MutableLiveData<AppCallCenterData>()

    /**
     * Sends only the shared security code and uuid, and publishes the result to appCallCenterData.
     */
    fun appCallCenter(failOrError: ((String, Int) -> Any)? = null) {
        val map = HashMap<String, String>()
        map["securitycode"] = "YOUR_SECURITY_CODE"
        map["uuid"] = SharedPrefsManager.getUuid()
        val generateRequestBody = RequestBodyUtils.generateRequestBody(map)
        launch(
            { getMService().appCallCenter(generateRequestBody) },
            appCallCenterData,
            failOrError = failOrError
        )
    }

}
