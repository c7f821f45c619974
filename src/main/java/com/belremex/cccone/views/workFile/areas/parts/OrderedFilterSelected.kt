package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.constants.EventNames

/**
 * Analytics event sent when the Ordered filter is chosen, tagged with the user type.
 */
class OrderedFilterSelected(userType: EventNames.UserType) : PartsEvent(
    name = "parts_ordered_filter_selected",
    category = userType.description
)
