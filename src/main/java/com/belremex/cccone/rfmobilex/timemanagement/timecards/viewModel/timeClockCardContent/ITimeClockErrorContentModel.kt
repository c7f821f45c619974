/*
 * Error variants of card content, which add a title, a message, a button title and an optional
 * underlying exception.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

sealed interface ITimeClockErrorContentModel : ITimeClockContentBaseModel {
    val title: String
    val message: String
    val exception: Exception?
    val buttonTitle: String
}
