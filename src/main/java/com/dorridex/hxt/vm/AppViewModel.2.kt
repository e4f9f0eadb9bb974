package com.dorridex.hxt.vm

import androidx.lifecycle.MutableLiveData
import com.dorridex.hxt.beans.LoginData
import com.dorridex.hxt.beans.News
import com.dorridex.hxt.beans.UrlData
import com.dorridex.hxt.beans.UserAuthData
import com.dorridex.hxt.beans.UserInfoData
import com.dorridex.hxt.beans.VersionData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.RequestBodyUtils
import com.weather.framework.util.SharedPrefsManager

// Each request adds the security code to its parameters, turns them into request bodies
// and posts the result to its own LiveData.
class AppViewModel : BaseViewModel() {

    // 发送验证码
    private val sendSmsData = MutableLiveData<Any>()
    /**
     * Unlike the other requests, failOrError has no default here, so every caller must pass it,
     * even if only as null.
     */
    fun sendSms(phone: String, failOrError: ((msg: String, code: Int) -> Any)?) {
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["mobile"] = phone
        // The body is built before launch, so the request is fixed when this method is called and
        // later changes to params or prefs do not affect it.
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().sendSms(body) },
            result = sendSmsData, failOrError = failOrError
        )
    }

    /**
     * Each call posts to this same LiveData, so a later login result replaces an earlier one for
     * every observer.
     */
    val userLoginData = MutableLiveData<LoginData>()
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
        // type is passed through unchanged; any allowed values are decided by the server.
        params["type"] = type
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().userLogin(body) },
            result = userLoginData, failOrError = failOrError
        )
    }

    val newsInfoData = MutableLiveData<News>()
    fun newsInfo(id: String, failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //资讯详细
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["id"] = id
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().newsInfo(body) },
            result = newsInfoData, failOrError = failOrError
        )
    }

    val userInfoData = MutableLiveData<UserInfoData>()
    fun userInfo(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //用户信息
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        // The uuid is read from SharedPrefsManager each time this runs, so the request carries
        // whatever value is stored at the moment of the call, not the value at construction.
        params["uuid"] = SharedPrefsManager.uuid
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().userInfo(body) },
            result = userInfoData, failOrError = failOrError
        )
    }

    val authData = MutableLiveData<UserAuthData>()
    /**
     * Sends the same fields as userInfo but calls a different endpoint and posts to authData, so
     * the two results never overwrite each other.
     */
    fun auth(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["uuid"] = SharedPrefsManager.uuid
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().auth(body) },
            result = authData, failOrError = failOrError
        )
    }

    /**
     * Typed as Any, so observers get the raw response and must cast it themselves.
     */
    val userAuthData = MutableLiveData<Any>()
    fun userAuth(
        ot1: String,
        ot2: String,
        failOrError: ((msg: String, code: Int) -> Any)? = null
    ) {
        //用户信息认证
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["uuid"] = SharedPrefsManager.uuid
        // ot1 and ot2 go to the server unchanged; this method applies no validation or trimming.
        params["ot1"] = ot1
        params["ot2"] = ot2
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().userAuth(body) },
            result = userAuthData, failOrError = failOrError
        )
    }

    val appVersionData = MutableLiveData<VersionData>()
    fun appVersion(failOrError: ((msg: String, code: Int) -> Any)? = null) {
        //app版本信息
        val params = HashMap<String, Any?>()
        params["securitycode"] = "SECURITY_CODE_PLACEHOLDER"
        params["uuid"] = SharedPrefsManager.uuid
        val body = RequestBodyUtils.generateRequestBody(params)
        launch(
            safeApiCall = { getMService().appVersion(body) },
            result = appVersionData, failOrError = failOrError
        )
    }

    val appXyData = MutableLiveData<UrlData>()

}
