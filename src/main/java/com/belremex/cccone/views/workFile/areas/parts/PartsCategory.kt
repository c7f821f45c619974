package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.framework.core.common.analytics.Category

/**
 * Category used when tracking parts analytics events
 */
object PartsCategory : Category("Parts")
