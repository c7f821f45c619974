/*
 * Thrown by WaitForTrigger when a trigger does not fire before its timeout.
 */
package com.belremex.cccone.app.triggers.base

class TriggerTimeoutError : Error()
