/*
 * Contract for a pay card's action: a suspending handler, an error callback and a label.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

interface IPayCardAction
{
    suspend fun onAction()
    fun onError(error: Throwable)
    val actionDescription: String
}
