/*
 * Defines the analytics category named Overview, under which every OverviewEvent is reported.
 */
package com.belremex.cccone.views.workFile.areas.overview.analytics

import com.belremex.framework.core.common.analytics.Category

object Overview : Category(
    "Overview"
)
