/*
 * Shows a permission error as an OK alert through the app's dialog helper. It requests the
 * permission again only when the user presses the positive button; any other dismissal leaves the
 * permission unrequested.
 */
package com.belremex.core.android.security

import android.content.DialogInterface
import com.belremex.framework.core.android.security.PermissionManagerDelegate
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ApplicationDialog

class RFPermissionManagerDelegate(private val appDialog: ApplicationDialog): PermissionManagerDelegate {
    override fun showPermissionsErrorNotice(reason: String, title: String, rerequestAction: () -> Unit) {
        appDialog.displayOkAlert(reason, title){ dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Tracer.traceDebug("Requesting permission again...")
                rerequestAction()
            }
        }
    }
}
