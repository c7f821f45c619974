/*
 * Settings key under which the next app review date is stored.
 */
package com.belremex.cccone.services.feedback

const val APP_REVIEW_KEY = "AppReviewDate.userSettingKey"
