/*
 * Callback contract with one method for a left click and one for a right click.
 */
package com.weather.framework.interfaces

interface ICommonPop {

    /**
     * 左键监听
     */
    fun leftClicked()

    /**
     * 右键监听
     */
    fun rightClicked()
}
