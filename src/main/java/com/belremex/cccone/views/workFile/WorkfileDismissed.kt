/*
 * Declares WorkfileDismissed, a singleton object with no members.
 */
package com.belremex.cccone.views.workFile

object WorkfileDismissed
