package com.belremex.framework.core.common.domainObjects

/**
 * Collection of US states.
 */
data class StatesList(val list: List<USState>)
