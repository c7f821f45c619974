/*
 * Declares one call through which a screen-view analytics event is recorded.
 */
package com.belremex.cccone.views.workFile.areas.common.tab

public interface ITrackScreenAnalyticsDelegate {
    abstract fun trackAnalyticsScreenView()
}
