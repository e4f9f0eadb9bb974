/*
 * Hands out one loading dialog per Context: a later call with the same Context retitles and
 * returns the cached LoadingView, while a different Context replaces it with a new one.
 */
package com.weather.framework.view

import android.content.Context

class LoadingManager private constructor() {

    companion object{
        val instance : LoadingManager by lazy { LoadingManager() }
    }

    private var loadingView:LoadingView? = null
    private var mContext: Context? = null


    /**
     * loading view入口方法，决定是否创建View还是返回缓存的View
     */
    fun createDialog(context: Context, title : String):LoadingView{
        // With the same Context and a cached view, only the text changes and no new Dialog is
        // built.
        if (mContext == context){
            //同一个Activity中直接替换文字
            if (loadingView != null) {
                loadingView!!.setTitle(title)
                return loadingView!!
            }
        }
        loadingView = null
        mContext = context
        loadingView = LoadingView(mContext!!, title)
        return loadingView!!
    }

}
