/*
 * Single shared marker object signalling a logout request, with no data attached.
 */
package com.belremex.cccone.events

object LogoutEvent
