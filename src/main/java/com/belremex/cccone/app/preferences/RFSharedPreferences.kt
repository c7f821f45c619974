/*
 * Implements the app settings on the preference store supplied by BaseAppSharedPreferences. Each
 * getter reads one key with a fixed default. Each setter or flag call opens an editor, writes or
 * removes that key, and applies the change. Clear calls remove the key instead of writing a
 * default, so afterwards the getter returns the same value as it did before anything was stored.
 * The HTTP interceptor configuration is the only value stored as structured data: it is serialized
 * to JSON on write and deserialized on read.
 */
package com.belremex.cccone.app.preferences

import android.app.Application
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig
import com.belremex.framework.core.android.caching.BaseAppSharedPreferences
import com.belremex.framework.core.common.serialization.JsonSerializer

class RFSharedPreferences(app: Application, preferencesSystemName: String):
    BaseAppSharedPreferences(app, preferencesSystemName), IRFSharedPreferences {
    /**
     * Holds the preferences name, so an instance can later be built from just the Application.
     */
    class Factory(private val preferencesSystemName: String) {
        fun create(app: Application): RFSharedPreferences {
            return RFSharedPreferences(app, preferencesSystemName)
        }
    }

    // Keys
    companion object Keys {
        /**
         * These strings are the keys saved on the device; renaming one leaves existing values
         * under the old key unread.
         */
        const val CancelAddPhotoKey = "CANCEL_ADD_PHOTO"
        const val RecentWorkfilesExpanded = "RECENT_WORKFILES_EXPANDED"
        const val LaunchWorkfileID = "LAUNCH_WORKFILE_ID"
        const val NotificationPermission = "ASK_NOTIFICATION_PERMISSION"
        const val LocationPermissionAsked = "LOCATION_PERMISSION_ASKED"
        const val NewWorkFileCreated = "NEW_WORKFILE_CREATED"
        const val ExistingPredictionMock = "EXISTING_PREDICTION_MOCK"
        const val ReturnPredictionMock = "RETURN_PREDICTION_MOCK"
        const val HttpInterceptorSettingConfig = "HTTP_INTERCEPTOR_SETTINGS_CONFIG"
    }

    // Public functions
    override val isAddPhotoCancelled: Boolean
        get() {
            // A missing key reads as false, so a flag that was never set and a cleared flag look
            // the same.
            return this.preference.getBoolean(CancelAddPhotoKey, false)
        }

    override fun cancelAddPhoto() {
        val editor = this.preference.edit()

        editor.putBoolean(CancelAddPhotoKey, true)
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // next read already sees true.
        editor.apply()
    }

    override fun clearCancelAddPhoto() {
        val editor = this.preference.edit()

        editor.remove(CancelAddPhotoKey)
        editor.apply()
    }

    override fun clearRecentWorkfilesExpanded() {
        val editor = this.preference.edit()

        editor.remove(RecentWorkfilesExpanded)
        editor.apply()
    }

    override val isRecentWorkfilesExpanded: Boolean
        get() {
            return this.preference.getBoolean(RecentWorkfilesExpanded, false)
        }

    override fun setRecentWorkfilesExpanded() {
        val editor = this.preference.edit()

        editor.putBoolean(RecentWorkfilesExpanded, true)
        editor.apply()
    }

    override fun storeWorkfileIdForLaunch(id: Long) {
        val editor = this.preference.edit()
        // Any Long is stored as given, including 0.
        editor.putLong(LaunchWorkfileID, id)
        editor.apply()
    }

    override val workfileIdForLaunch: Long
        get() {
            // A missing key reads as 0, so a stored id of 0 cannot be told apart from no id.
            return this.preference.getLong(LaunchWorkfileID, 0)
        }

    override fun clearWorkfileIdForLaunch() {
        val editor = this.preference.edit()
        editor.remove(LaunchWorkfileID)
        editor.apply()
    }

    override fun storeNotificationPermissionAfterStartup(ask: Boolean) {
        val editor = this.preference.edit()
        // Unlike the other flags, this stores the caller's value, so false can be stored
        // explicitly.
        editor.putBoolean(NotificationPermission, ask)
        editor.apply()
    }

    override val notificationPermissionAfterStartup: Boolean
        get() {
            return this.preference.getBoolean(NotificationPermission, false)
        }

    override fun clearNotificationPermissionAfterStartup() {
        val editor = this.preference.edit()
        editor.remove(NotificationPermission)
        editor.apply()
    }

    override fun hasAskedLocationPermission(): Boolean {
        // This is false until locationPermissionAsked runs; no clear call exists for it.
        return this.preference.getBoolean(LocationPermissionAsked, false)
    }

    override fun locationPermissionAsked() {
        val editor = this.preference.edit()

        editor.putBoolean(LocationPermissionAsked, true)
        editor.apply()
    }

    override val isNewWorkFileJustCreated: Boolean
        get() {
            return this.preference.getBoolean(NewWorkFileCreated, false)
        }

    override fun newWorkFileCreated() {
        val editor = this.preference.edit()

        editor.putBoolean(NewWorkFileCreated, true)
        editor.apply()
    }

    override fun clearNewWorkFileCreatedFlag() {
        val editor = this.preference.edit()
        editor.remove(NewWorkFileCreated)
        editor.apply()
    }

    override var existingPredictionMock: String
        get() {
            // getString may return null, so the elvis makes a missing key read the same as a
            // stored empty string.
            return this.preference.getString(ExistingPredictionMock, "") ?: ""
        }
        set(value) {
            val editor = this.preference.edit()

            // The value is stored as given; clearExistingPredictionMock removes the key instead.
            editor.putString(ExistingPredictionMock, value)
            editor.apply()
        }

    override fun clearExistingPredictionMock() {
        val editor = this.preference.edit()
        editor.remove(ExistingPredictionMock)
        editor.apply()
    }

    override var returnPredictionMock: String
        get() {
            // This works the same way as existingPredictionMock: a missing key reads as an empty
            // string.
            return this.preference.getString(ReturnPredictionMock, "") ?: ""
        }
        set(value) {
            val editor = this.preference.edit()

            editor.putString(ReturnPredictionMock, value)
            editor.apply()
        }

    override fun clearReturnPredictionMock() {
        val editor = this.preference.edit()
        editor.remove(ReturnPredictionMock)
        editor.apply()
    }

    override var httpInterceptorConfig: HttpInterceptorConfig?
        get() {
            val string = this.preference.getString(
                HttpInterceptorSettingConfig,
                null
            )
            // Both a missing key and an empty string mean no configuration, so an empty value
            // never reaches the deserializer.
            if (string.isNullOrEmpty()){
                return null
            }
            // The stored JSON is turned back into an HttpInterceptorConfig by the framework
            // serializer and cast to that type.
            return JsonSerializer<HttpInterceptorConfig>().deserialize(string, HttpInterceptorConfig::class.java) as HttpInterceptorConfig
        }
        set(config) {
            // Assigning null removes the key, so the getter returns null afterwards instead of
            // parsing anything.
            if (config != null) {
                val editor = this.preference.edit()
                // The configuration is stored as one JSON string under a single key, and the
                // getter reads it back from there.
                val jsonString = JsonSerializer<HttpInterceptorConfig>().serialize(config)
                editor.putString(
                    HttpInterceptorSettingConfig,
                    jsonString
                )
                editor.apply()
            } else {
                this.preference.edit().remove(
                    HttpInterceptorSettingConfig
                ).apply()
            }
        }
}
