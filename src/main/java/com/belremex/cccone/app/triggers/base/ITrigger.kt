package com.belremex.cccone.app.triggers.base

import kotlinx.coroutines.flow.Flow

/**
 * A trigger will fire when an event has been detected
 */
interface ITrigger {
    /**
     * Determines if the trigger has been fired or not
     */
    val triggered: Flow<Boolean>
}
