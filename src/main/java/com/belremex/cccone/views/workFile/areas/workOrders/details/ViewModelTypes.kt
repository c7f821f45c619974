/*
 * Integer constants that tell header rows apart from detail line rows.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

class ViewModelTypes {

    companion object {
        const val Header = 0
        const val DetailLine = 1
    }

}
