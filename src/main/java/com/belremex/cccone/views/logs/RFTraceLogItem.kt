/*
 * Trace log item whose isExpectedError hands the decision to FirebaseErrorReportingTree.
 */
package com.belremex.cccone.views.logs

import com.belremex.cccone.app.error.FirebaseErrorReportingTree
import com.belremex.framework.core.common.logs.TraceLogItem
import java.util.Date

class RFTraceLogItem(createdDateTime: Date,
                     message:String,
                     category:String?,
                     logLevel:String,
                     throwable: Throwable? = null):
        TraceLogItem(createdDateTime,message,category,logLevel,throwable){

    /**
     * Recomputed on each read: true only for an error entry with a throwable that
     * shouldSendErrorAsEvent accepts; the !! is needed because throwable is an inherited property
     * that cannot be smart cast.
     */
    override val isExpectedError: Boolean get() =
        if(isError && throwable != null && FirebaseErrorReportingTree.shouldSendErrorAsEvent(throwable!!) ){
            true
        }else {
            false
        }
}
