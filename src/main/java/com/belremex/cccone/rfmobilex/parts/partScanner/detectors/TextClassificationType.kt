/*
 * Kinds of text the detectors assign. toString gives a readable label for each kind, such as "Part
 * #".
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

enum class TextClassificationType
{
    PartNumber,
    PartDescription,
    Quantity;

    override fun toString(): String {
        return when (this) {
            PartNumber -> "Part #"
            PartDescription -> "Part Description"
            Quantity -> "Quantity"
        }
    }
}
