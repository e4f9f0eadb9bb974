/*
 * Stores user and contact strings and several boolean flags in a private preferences file, with
 * one getter and one saver per key. Each call fetches the file again through BaseApplication, so
 * the application instance must exist before any use. Missing strings read as empty, and missing
 * flags read as false.
 */
package com.weather.framework.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.weather.framework.base.BaseApplication

object SharedPrefsManager {

    /**
     * Renaming this file name or any key below orphans the values already saved under the old
     * name.
     */
    private const val SP_NAME = "future_weather"

    /**
     * 用户id
     */
    private const val USER_ID = "user_id"

    /**
     * 用户手机号
     */
    private const val PHONE_NUMBER = "phone_number"

    /**
     * 用户uuid
     */
    private const val UUID = "uuid"

    /**
     * 服务电话
     */
    private const val CALL_CENTER = "call_center"

    /**
     * 提示客服电话
     */
    private const val HINT_PHONE = "hint_phone"

    /**
     * 提示输入新手机号
     */
    private const val HINT_NEW_PHONE = "hint_new_phone"

    /**
     * 提示拍摄照片信息
     */
    private const val PHOTO = "photo"

    /**
     * 提示须知信息
     */
    private const val HINT = "hint"

    /**
     * 用户隐私协议
     */
    private const val PRIVACY_PROTOCOL = "privacy_protocol"

    /**
     * 用户类型
     */
    private const val USER_TYPE = "user_type"

    /**
     * Android caches SharedPreferences per name, so fetching on every call reuses one in-memory
     * instance.
     */
    private fun get(): SharedPreferences {
        return BaseApplication.instance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun getUserId(): String {
        // getString is typed nullable, so the elvis makes callers always receive a non-null
        // String.
        return get().getString(USER_ID, "") ?: ""
    }

    fun saveUserId(userId: String) {
        get().edit {
            putString(USER_ID, userId)
        }
    }

    fun getPhoneNumber(): String {
        return get().getString(PHONE_NUMBER, "") ?: ""
    }

    fun savePhoneNumber(phone: String) {
        get().edit {
            putString(PHONE_NUMBER, phone)
        }
    }

    fun getUuid(): String {
        return get().getString(UUID, "") ?: ""
    }

    fun saveUuid(uuid: String) {
        get().edit {
            putString(UUID, uuid)
        }
    }

    fun getCallCenter(): String {
        return get().getString(CALL_CENTER, "") ?: ""
    }

    fun saveCallCenter(callCenter: String) {
        get().edit {
            putString(CALL_CENTER, callCenter)
        }
    }

    fun getHintPhone(): Boolean {
        return get().getBoolean(HINT_PHONE, false)
    }

    /**
     * Calling with no argument sets the flag to true; pass false to clear it.
     */
    fun saveHintPhone(isHint: Boolean = true) {
        get().edit {
            putBoolean(HINT_PHONE, isHint)
        }
    }

    fun getHintNewPhone(): Boolean {
        return get().getBoolean(HINT_NEW_PHONE, false)
    }

    fun saveHintNewPhone(isHint: Boolean = true) {
        get().edit {
            putBoolean(HINT_NEW_PHONE, isHint)
        }
    }

    fun getPhoto(): Boolean {
        return get().getBoolean(PHOTO, false)
    }

    fun savePhoto(isPhoto: Boolean = true) {
        get().edit {
            putBoolean(PHOTO, isPhoto)
        }
    }

    fun getHint(): Boolean {
        return get().getBoolean(HINT, false)
    }

    fun saveHint(isHint: Boolean = true) {
        get().edit {
            putBoolean(HINT, isHint)
        }
    }

    fun getPrivacyProtocol(): Boolean {
        // A fresh install, or cleared app data, reads false here until savePrivacyProtocol is
        // called.
        return get().getBoolean(PRIVACY_PROTOCOL, false)
    }

    fun savePrivacyProtocol(isPrivacyProtocol: Boolean = true) {
        get().edit {
            putBoolean(PRIVACY_PROTOCOL, isPrivacyProtocol)
        }
    }

    fun getUserType(): String {
        return get().getString(USER_TYPE, "") ?: ""
    }

    fun saveUserType(userType: String) {
        get().edit {
            putString(USER_TYPE, userType)
        }
    }
}
