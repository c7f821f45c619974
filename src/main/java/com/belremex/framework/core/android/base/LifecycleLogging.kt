/*
 * Builds one-line debug strings for permission and activity results, labelling each argument by
 * name, so that the extension functions can prefix them with a tag before tracing.
 */
package com.belremex.framework.core.android.base

import android.content.Intent
import com.belremex.framework.core.android.tools.stringify

object LifecycleLogging {

    @JvmStatic
    fun onRequestPermissionsResultString(requestCode: Int, permissions: Array<String>, grantResults: IntArray): String {
        return "onRequestPermissionsResult requestCode=$requestCode, permissions=[${permissions.stringify()}], grantResults=[${grantResults.stringify()}]"
    }

    @JvmStatic
    fun onActivityResultString(requestCode: Int, resultCode: Int, data: Intent?): String {
        // A null data Intent still prints, because toString on a nullable value gives "null".
        return "onActivityResult requestCode=$requestCode, resultCode=$resultCode, data=${data.toString()}"
    }
}
