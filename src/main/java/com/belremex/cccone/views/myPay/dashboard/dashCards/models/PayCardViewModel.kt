package com.belremex.cccone.views.myPay.dashboard.dashCards.models

/**
 * A pay period card with content (as opposed to the empty card).
 */
class PayCardViewModel(
    override val title: String,
    val content: PayCardContentViewModel
) : IPayCardViewModel
