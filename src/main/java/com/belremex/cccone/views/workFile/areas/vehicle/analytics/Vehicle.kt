/*
 * The analytics category that VehicleEvent passes to AnalyticsEvent, so every vehicle event is
 * filed under it.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.framework.core.common.analytics.Category

object Vehicle : Category("Vehicle")
