/*
 * Holds the photo viewer's analytics events: deletion and field edits are single shared instances,
 * while retakes and label changes are built on each call so they can carry a classification.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.analytics

object WorkfilePhotoViewerAnalytics {

    val PhotoDeleted = WorkfilePhotoViewerAnalyticsEvent("photo_deleted")

    val PhotoLicensePlateChanged = WorkfilePhotoViewerAnalyticsEvent("license_plate_entered")

    val PhotoOdometerChanged = WorkfilePhotoViewerAnalyticsEvent("odometer_entered")

    val PhotoFuelChanged = WorkfilePhotoViewerAnalyticsEvent("fuel_gauge_entered")

    val PhotoLicenseStateChanged = WorkfilePhotoViewerAnalyticsEvent("license_state_changed")

    val PhotoLicensePlateExpirationChanged = WorkfilePhotoViewerAnalyticsEvent("license_plate_expires_entered")

    fun PhotoRetaken(classification: String) =
        WorkfilePhotoViewerAnalyticsEvent("photo_retaken", classification)

    /**
     * Classification becomes the label and photoLabel the data; value is passed as null, replacing
     * the event's default of 1.
     */
    fun PhotoLabelChanged(classification: String, photoLabel: String? = null) =
        WorkfilePhotoViewerAnalyticsEvent("photo_label_changed", classification, null, photoLabel)

}
