/*
 * Card model for the empty placeholder; its message is mutable.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

class EmptyPayCardViewModel(override val title: String, var message: String) : IPayCardViewModel
