/*
 * Files every photo viewer event under the "Photos" category, with a value of 1 unless another is
 * given.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.analytics

import com.belremex.cccone.xrfmobile.core.analytics.AnalyticsEvent

class WorkfilePhotoViewerAnalyticsEvent(name: String, label: String? = null, value: Long? = 1L, data: String? = null) :
    AnalyticsEvent("Photos", name, label, value, data)
