/*
 * Enumerates three dismiss options: DismissAll, PopViewController and None.
 */
package com.belremex.cccone.views.repairMethods

enum class RepairMethodsDismissBehavior {
    DismissAll,
    PopViewController,
    None
}
