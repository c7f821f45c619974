package com.belremex.cccone.views.shopEmployeeRelease

/**
* View model that provides the location of the shop employee release document
*/
class ShopEmployeeReleaseViewModel {
    val releaseDocUrl = RELEASE_DOC_URL

    companion object {
        /**
         * Points at a bundled asset, so the document loads with no network access.
         */
        const val RELEASE_DOC_URL = "file:///android_asset/shopemployeerelease.html" // <- location of local html file
    }
}
