/*
 * Pairs a ship's non-null id and name, compared by value.
 */
package com.dorridex.hxt.beans

data class Ship(val ship_id:String,val ship_shipname:String)
