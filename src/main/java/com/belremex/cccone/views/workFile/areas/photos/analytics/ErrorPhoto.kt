package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.core.common.analytics.Category

/**
 * Category shared by every ErrorPhotoEvent, kept apart from the Photos category.
 */
object ErrorPhoto : Category("Error_Photo")
