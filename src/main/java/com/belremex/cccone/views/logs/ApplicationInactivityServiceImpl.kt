package com.belremex.cccone.views.logs

import com.belremex.framework.ui.services.ApplicationInactivityService

/**
 * Application inactivity service that never times out; every operation is a no-op.
 */
class ApplicationInactivityServiceImpl: ApplicationInactivityService
{
    override fun setInactiveTimeout(timeoutMillis:Long){}

    /**
     * Gets a value indicating whether user initiated a timeout.
     * @return - always false.
     */
    override fun didUserTimeout():Boolean{
        // Never reports a timeout.
        return false
    }

    override fun enable() {}

    override fun disable() {}

    // Does nothing, so no listener is ever told of a timeout.
    override fun handleTimeout() { }

    override fun onUserInteraction(){}

    override fun registerInactivityListener(listener: ApplicationInactivityService.Listener){}

    override fun unregisterInactivityListener(listener: ApplicationInactivityService.Listener){}
}
