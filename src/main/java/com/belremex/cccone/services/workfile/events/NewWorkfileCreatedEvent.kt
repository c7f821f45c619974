package com.belremex.cccone.services.workfile.events

/**
 * Triggered after a new Workfile is created.
 */
object NewWorkfileCreatedEvent
