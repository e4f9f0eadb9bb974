/*
 * A base ViewModel that runs request blocks returning BaseData and routes their outcomes into
 * LiveData fields that the UI observes. launch shows loading, runs the block on the IO dispatcher,
 * and on success posts the payload to the caller's LiveData. On failure it calls an optional
 * callback and, if an exception was thrown, publishes an ErrorResult. It then dismisses loading.
 */
package com.weather.framework.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weather.framework.net.ErrorResult
import com.weather.framework.net.ErrorUtil
import com.weather.framework.util.LoadingBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; onCleared cancels the
     * children but keeps the scope usable.
     */
    protected val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    //加载loading
    var isShowLoading = MutableLiveData<LoadingBean>()
    /**
     * 接口错误
     */
    var errorData = MutableLiveData<ErrorResult>()

    /**
     * 接口状态返回码
     */
    var errorCode = MutableLiveData<Int>()

    //接口返回错误信息
    var errorServiceData = MutableLiveData<String>()
    /**
     * One shared instance is mutated and re-emitted for both show and dismiss, so an observer
     * holding an earlier emission sees later changes.
     */
    private val mLoadingBean = LoadingBean()

    /**
     * Besides normal ViewModel clearing, this also runs on ON_DESTROY when the ViewModel is
     * registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected override fun onCleared() {
        super.onCleared()
        ioScope.coroutineContext.cancelChildren()
    }


    private fun showLoading(msg: String) {
        mLoadingBean.isShow = true
        mLoadingBean.message = msg
        // Assigning value requires the main thread, so launch must be called from it when loading
        // is shown.
        isShowLoading.value = mLoadingBean
    }

    internal fun dismissLoading(msg: String) {
        mLoadingBean.isShow = false
        mLoadingBean.message = msg
        isShowLoading.value = mLoadingBean
    }

    //显示错误页面
    private fun showError(error: ErrorResult) {
        errorData.value = error
    }

    //显示错误信息
    private fun showServiceError(errorStr: String) {
        errorServiceData.value = errorStr
    }

    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseData<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        isShowError: Boolean = true, //系统接口异常时是否显示错误布局
        showLoadingMsg: String = "",
        isAutoCloseLoading: Boolean = true,
        failOrError: ((String, Int) -> Any?)? = null,
        showErrorMsg: Boolean = true  //是否显示网络接口错误信息
    ) {
        if (isShowLoading) {
            showLoading(showLoadingMsg)
        }
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) { block() }
                // Only suc == 1 counts as success; for example, suc 0 with a null msg calls
                // failOrError("", 0) and leaves liveData unchanged.
                when (data.suc) {
                    1 -> {
                        liveData.value = data.data
                    }
                    else -> {
                        failOrError?.invoke(data.msg ?: "", data.suc)
                    }
                }
            } catch (e: Throwable) {
                val error = ErrorUtil.getError(e)
                failOrError?.invoke(e.message ?: "", error.code)
                // The show flag is set before posting, so observers can decide whether to show the
                // error layout.
                error.show = isShowError
                showError(error)
            } finally {
                // This runs after success, failure or an exception, and passes the same message
                // that was used to show loading.
                if (isAutoCloseLoading) {
                    dismissLoading(showLoadingMsg)
                }
            }
        }
    }
}
