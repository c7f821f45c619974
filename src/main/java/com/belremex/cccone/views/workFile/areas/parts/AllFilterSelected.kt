/*
 * A parts event recording selection of the All filter, labelled with the user type's description.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.constants.EventNames

class AllFilterSelected(userType: EventNames.UserType) : PartsEvent(
    action = "parts_all_filter_selected",
    label = userType.description
)
