/*
 * Builds a JSON object of device and SDK metadata on the first call to getDeviceInfo, then returns
 * that same cached string, so later changes to settings or privacy flags never show up.
 */
package sdk.pendo.io.payload

import android.os.Build
import external.sdk.pendo.io.gson.Gson
import sdk.pendo.io.common.PrivacyFlags
import sdk.pendo.io.settings.AppSettings

/**
 * Method responsible for returning device metadata
 *
 * @return JSON [String] containing device metadata.
 */
fun getDeviceInfo(): String {
    return deviceInfoJson
}

/**
 * Holds device metadata as JSON, computed once.
 */
private val deviceInfoJson: String by lazy {
    val gsonInstance = Gson()
    val params = mutableMapOf<String, String>().apply {
        put("manufacturer", Build.MANUFACTURER)
        put("model", Build.MODEL)
        put("os", "Android")
        put("osVersion", Build.VERSION.SDK_INT.toString())
        put("brand", Build.BRAND)
        put("board", Build.BOARD)
        put("sdkVersion", PrivacyFlags.sdkVersion)
        put("type", AppSettings.getInstance().type)
        put("framework", PrivacyFlags.framework.toString())
        // Optional framework fields are left out of the JSON when null, not written as null
        // values.
        PrivacyFlags.frameworkType?.toString()?.let { put("frameworkType", it) }
        PrivacyFlags.frameworkVersion?.let { put("frameworkVersion", it) }
        PrivacyFlags.pluginVersion?.let { put("pluginVersion", it) }
    }
    gsonInstance.toJson(params)
}
