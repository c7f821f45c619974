/*
 * Declares a suspending back action that returns a Boolean result.
 */
package com.belremex.cccone.views.diagnostic.liveScan

interface IOnBackHandler {
    suspend fun onBack(): Boolean
}
