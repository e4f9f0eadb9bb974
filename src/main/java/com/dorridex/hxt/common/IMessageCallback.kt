/*
 * Receives each Message that MyHandler passes on from handleMessage.
 */
package com.dorridex.hxt.common

import android.os.Message

/**
 * 消息处理的接口
 */
interface IMessageCallback {
    fun requestOver(msg: Message)
}
