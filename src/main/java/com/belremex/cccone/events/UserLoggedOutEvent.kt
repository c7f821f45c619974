/*
 * Single shared marker object signalling that the user has logged out.
 */
package com.belremex.cccone.events

object UserLoggedOutEvent
