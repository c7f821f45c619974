/*
 * Declares a navigation class holding a private Guid, defaulting to a newly constructed one.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.navigation

import com.belremex.framework.core.common.system.Guid

class PredictTotalLossFromMenu(private val guid: Guid = Guid())
