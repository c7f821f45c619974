/*
 * Holds the immutable flags for a photo's sharing options and fixed titles for the two share
 * actions. The panel visibility flag defaults to true, so callers pass it only to hide the panel.
 */
package com.belremex.cccone.views.workFile.photoDetail.license

data class WorkfilePhotoDetailSharingViewState(val canShareWithCustomer: Boolean,
                                               val canShareWithInsurance: Boolean,
                                               val isVisibleCustomer: Boolean,
                                               val isSentExternally: Boolean,
                                               val isPhotoSharingViewVisible: Boolean = true)
{
    val shareWithCustomerTitle = "Share w/Customer"
    val shareWithInsuranceTitle = "Share w/Insurance"
}
