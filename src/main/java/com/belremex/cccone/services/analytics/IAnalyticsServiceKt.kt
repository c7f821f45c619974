/*
 * Shared analytics constants: the Firebase name-length cap, tracking ids and a default event
 * value.
 */
package com.belremex.cccone.services.analytics

const val MAX_FIREBASE_NAME_LENGTH = 40

const val PRODUCTION_GOOGLE_ANALYTICS_TRACKING_ID = "UA-PRODUCTION-TRACKING-ID"
const val NON_PRODUCTION_GOOGLE_ANALYTICS_TRACKING_ID = "UA-NON-PRODUCTION-TRACKING-ID"

const val FIREBASE_DEFAULT_EVENT_VALUE = 1
