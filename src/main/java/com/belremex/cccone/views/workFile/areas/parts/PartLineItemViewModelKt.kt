/*
 * Defines the shared drawable ids that the part line item view model returns from
 * statusIndicatorResource, one per indicator color.
 */
@file:JvmName("PartLineItemViewModelKt")

package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.ui.R

/**
 * Red replaces blue or gray when an ordered or unordered part is past due or backordered.
 */
internal val redStatusIndicator = Resource.Platform.Id(R.drawable.part_status_indicator_red)
internal val greenStatusIndicator = Resource.Platform.Id(R.drawable.part_status_indicator_green)
internal val grayStatusIndicator = Resource.Platform.Id(R.drawable.part_status_indicator_gray)
internal val blueStatusIndicator = Resource.Platform.Id(R.drawable.part_status_indicator_blue)
