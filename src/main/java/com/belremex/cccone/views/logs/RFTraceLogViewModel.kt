/*
 * Names exported trace log files.
 */
package com.belremex.cccone.views.logs

import com.belremex.framework.core.common.logs.ITraceWatcher
import com.belremex.framework.ui.views.logs.TraceLogViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RFTraceLogViewModel(errorWatcher: ITraceWatcher):
        TraceLogViewModel(errorWatcher) {

    /**
     * Puts the current time as yyyy-MM-dd_HH:mm:ss in the default locale between a fixed prefix
     * and .txt, so two calls within one second give the same name.
     */
    override fun createLogFileName(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault())

        return "tracelog_com.belremex.cccone_26.11-"+dateFormat.format(Date())+ ".txt"
    }

}
