/*
 * Common type for dashboard pay cards, such as EmptyPayCardViewModel, giving each a title.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

interface IPayCardViewModel
{
    val title: String
}
