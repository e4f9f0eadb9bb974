package com.dorridex.hxt.common

/**
 * 图片
 */
interface IPicture {

    /**
     * 图片
     */
    fun picture(path: String?)

}
