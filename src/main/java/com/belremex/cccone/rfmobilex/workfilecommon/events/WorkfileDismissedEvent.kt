/*
 * Event that carries only a workfile id, with no other data.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.events

class WorkfileDismissedEvent(val workfileId: Long)
