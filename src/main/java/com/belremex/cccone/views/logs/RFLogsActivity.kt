/*
 * Logs activity that supplies an RFTraceLogViewModel and hands dependency injection to the
 * application.
 */
package com.belremex.cccone.views.logs

import android.os.Bundle
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.logs.ITraceWatcher
import com.belremex.framework.ui.views.logs.LogsActivity

class RFLogsActivity : LogsActivity()
{
    override fun createViewModel(traceWatcher: ITraceWatcher): RFTraceLogViewModel {
        return RFTraceLogViewModel(traceWatcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       // Runs before super.onCreate so the object graph is built before the base activity's own
       // setup.
       buildObjectGraph()
       super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing when the application does not implement IInjector.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        (application as? IInjector)?.inject(instance, component)
    }

    /**
     * Returns null: this activity creates no component of its own.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return null
    }
}
