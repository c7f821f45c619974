/*
 * A parts event recording selection of the Not Ordered filter, labelled with the user type's
 * description.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.constants.EventNames

class NotOrderedFilterSelected(userType: EventNames.UserType) : PartsEvent(
    action = "parts_not_ordered_filter_selected",
    label = userType.description
)
