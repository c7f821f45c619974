/*
 * Defines the actions a pay request's history can record, and gives each one the label shown to
 * the user.
 */
package com.belremex.cccone.views.myPay.paySheet.payHistory

enum class PayRequestActionType {
    Submitted,
    Updated,
    Applied,
    Discarded,
    Obsolete;

    /**
     * The when covers every constant, so a new constant will not compile until it is given a label
     * here.
     */
    val displayName: String
        get() {
            return when (this) {
                Submitted ->
                    "Request Submitted"
                Updated ->
                    "Request Updated"
                Applied ->
                    "Request Applied"
                Discarded ->
                    "Request Discarded"
                Obsolete ->
                    "Request Obsolete"
            }
        }
}
