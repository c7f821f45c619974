/*
 * Bus message that carries the new state; observers filter it by workfile id.
 */
package com.belremex.cccone.services.estimating

class EstimatingSessionStateChangedEvent(val state: EstimatingSessionState)
