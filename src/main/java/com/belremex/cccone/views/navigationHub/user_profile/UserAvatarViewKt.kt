@file:JvmName("UserAvatarViewKt")

package com.belremex.cccone.views.navigationHub.user_profile

/**
 * The default display name initially shown in the view.
 */
const val DEFAULT_DISPLAY_NAME = "Unknown User"

/**
 * The default repair facility initially shown in the view.
 */
const val DEFAULT_REPAIR_FACILITY = "Unknown Repair Facility"
