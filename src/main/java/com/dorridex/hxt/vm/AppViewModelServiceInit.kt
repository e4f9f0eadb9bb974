/*
 * Provides a factory lambda that asks RetrofitFactory for an AppApi implementation.
 */
package com.dorridex.hxt.vm

import com.dorridex.hxt.api.AppApi
import com.weather.framework.net.RetrofitFactory

internal val appServiceInit: () -> AppApi = { RetrofitFactory.create(AppApi::class.java) }
