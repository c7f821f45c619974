package com.belremex.framework.core.common.net

/**
 * Denotes the interface for an object that has a name and URL.
 */
interface Endpoint {

    /**
     * The descriptive name of the endpoint
     */
    var name: String

    /**
     * The URL of the endpoint
     */
    var url: String
}
