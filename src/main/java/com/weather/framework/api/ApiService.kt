package com.weather.framework.api

/**
 * The framework's own service; the app declares its calls in its own interface.
 */
interface ApiService
