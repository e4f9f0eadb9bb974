/*
 * String keys for Intents; each value is its constant's name in lowercase.
 */
package com.dorridex.hxt.common

/**
 * Intent的key
 */

const val HOME_SETTING = "home_setting"
const val REFRESH_HOME = "refresh_home"
const val REFRESH_SETTING = "refresh_setting"
const val REFRESH_DEAL = "refresh_deal"
const val REFRESH_SHIP = "refresh_ship"
const val LOGIN_OUT = "login_out"
