/*
 * Parts event for choosing the received filter, labeled with the user type's description.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.constants.EventNames

class ReceivedFilterSelected(userType: EventNames.UserType):
    PartsEvent(action = "parts_received_filter_selected",
    label = userType.description
)
