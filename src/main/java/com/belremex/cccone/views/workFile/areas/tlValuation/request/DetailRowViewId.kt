/*
 * Gives each detail row a fixed integer id: Claim 0, Details 1, Condition 2, Refurbishment 3.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

enum class DetailRowViewId(val id: Int) {
    Claim(0),
    Details(1),
    Condition(2),
    Refurbishment(3)
}
