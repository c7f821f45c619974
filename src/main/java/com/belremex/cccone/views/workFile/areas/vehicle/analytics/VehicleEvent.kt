package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.framework.core.common.analytics.AnalyticsEvent

/**
 * Analytics event related to the operation of an individual Vehicle area.
 *
 * @property action The user activity that is undertaken. Required.
 * @property label Optional value to include as part of the activity.
 */
sealed class VehicleEvent(override val action: String, override val label: String? = null) :
    AnalyticsEvent(Vehicle, action, label)
