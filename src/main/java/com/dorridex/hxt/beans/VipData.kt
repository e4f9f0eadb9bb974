package com.dorridex.hxt.beans

/**
 * Only used as the type of an unused LiveData; declares no fields.
 */
class VipData
