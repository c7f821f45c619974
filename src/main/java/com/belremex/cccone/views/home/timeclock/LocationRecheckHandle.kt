package com.belremex.cccone.views.home.timeclock

import kotlinx.coroutines.Job

/**
 * Holds the job that is currently re-checking location, if any.
 */
internal class LocationRecheckHandle {
    /**
     * Monitor for the job that's currently reassessing location
     */
    var job: Job? = null
}
