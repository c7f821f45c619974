// Stand-in for the Pendo SDK's sdk.pendo.io.utils.JsonUtils, which no registry here serves.
package sdk.pendo.io.utils

import org.json.JSONObject

object JsonUtils {
    fun put(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }
}
