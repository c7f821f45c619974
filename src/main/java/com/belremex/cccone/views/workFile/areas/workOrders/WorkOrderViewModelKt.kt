/*
 * Color resource ids WorkOrderViewModel uses; both overclocked values share indicator_red, picked
 * when clocked hours run past the assigned hours.
 */
@file:JvmName("WorkOrderViewModelKt")

package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.R

internal val HOURS_COLOR_NORMAL = R.color.secondaryText
internal val HOURS_COLOR_OVERCLOCKED = R.color.indicator_red
internal val PROGRESS_COLOR_NORMAL = R.color.primaryBlue
internal val PROGRESS_COLOR_OVERCLOCKED = R.color.indicator_red
