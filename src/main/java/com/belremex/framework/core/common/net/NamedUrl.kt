package com.belremex.framework.core.common.net

/**
 * Denotes an endpoint that can be in a selected state.
 */
open class NamedUrl
    : Endpoint {

    /**
     * True if this endpoint is in the selected state.
     */
    var isSelected: Boolean = false

    /**
     * @see Endpoint.name
     */
    override lateinit var name: String

    /**
     * @see Endpoint.url
     */
    override lateinit var url: String
}
