/*
 * A StompClientError subtype whose cause argument must be passed but may be null.
 */
package com.belremex.cccone.services.diagnostics

class StompClientFlowCollectionError(message: String, innerError: Throwable?) :
    StompClientError(message, innerError)
