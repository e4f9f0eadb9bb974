/*
 * Holds a region's nullable id and name as a value type.
 */
package com.dorridex.hxt.beans

data class Region(val region_id: String?,val region_name:String?)
