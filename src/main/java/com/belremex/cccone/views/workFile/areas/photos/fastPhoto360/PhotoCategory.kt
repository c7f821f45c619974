package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.framework.core.common.analytics.Category

/**
 * Singleton analytics category "Photos", passed for every FastPhotoValueEvent subclass.
 */
object PhotoCategory : Category("Photos")
