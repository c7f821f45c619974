package com.belremex.cccone.app.beamer

/**
 * Interface to add events not necessary for the BeamerFeedWebView but needed by the BeamerFeedViewModel
 */
interface BeamerWebModelDelegate {

    /**
     * Event to notify the BeamerFeedViewModel that the JavaScript CCC_Beamer.js could not found
     * the html element for the close button
     */
    fun onWebCloseButtonNotFound() {}

    /**
     * Event to notify the BeamerFeedViewModel that the close button has ben pressed in the JavaScript CCC_Beamer.js
     */
    fun onWebCloseEvent() {}
}
