package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.core.common.analytics.Category

/**
 * Category shared by PhotosEvent and PhotosValueEvent.
 */
object Photos : Category("Photos")
