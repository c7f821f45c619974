/*
 * Holds constants shared by the overview area, including the theme that
 * startInsuranceDetailsActivity passes when opening the details screen.
 */
@file:JvmName("WorkfileOverviewViewControllerKt")

package com.belremex.cccone.views.workFile.areas.overview

import com.belremex.cccone.R

const val QUICK_CHAT_LAUNCH_ERROR_TITLE = "Unable to launch quick chat"

val OVERVIEW_DETAILS_THEME = R.style.AppTheme_NoActionBar_NoTitle_TranslucentDecor_Light_SecondaryBg

val OVERVIEW_DETAILS_TITLE_COLOR = R.color.overview_details_title_text_color
