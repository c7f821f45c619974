/*
 * The four parts-list filters, each with a fixed display label.
 */
package com.belremex.cccone.views.workFile.areas.parts

enum class PartFilter {
    All,
    NotOrdered,
    Ordered,
    Received;

    /**
     * Recomputed on each read; the exhaustive when means a new constant needs a label here.
     */
    val description: String
        get() {
            return when (this) {
                All -> "All"
                NotOrdered -> "Not Ordered"
                Ordered -> "Ordered"
                Received -> "Received"
            }
        }
}
