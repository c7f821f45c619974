/*
 * Pulls a quantity out of text by finding a QTY label and reading the digits after it. Labels are
 * tried in order, and the first one that gives a number from 1 to 999 wins. The result carries
 * that number as a string.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

class PartQuantityTextDetector: ITextDetector {
    override fun detect(text: String): TextDetectorResult? {
        // Text with no digit can never yield a quantity, so the label search is skipped.
        if (!hasDigits(text)) return null

        val labels = listOf("QTY:","QTY","Qty:","Qty","qty:","qty")

        for (label in labels) {
            // For "Qty 12", the uppercase and colon labels do not match, but "Qty" gives 12.
            val number = getNumberAfterLabel(label, text)
            if (number != null)
                return TextDetectorResult(classificationType= TextClassificationType.Quantity, text = number.toString())
        }

        return null
    }

    private fun hasDigits(hasDigits: String): Boolean{
        for (char in hasDigits) {
            if (char.isDigit())
                return true
        }
        return false
    }

    /**
     * Only the label's first occurrence is read. Matching is case-sensitive.
     */
    private fun getNumberAfterLabel(quantityLabel: String = "QTY:", input: String, maxQuantity: Int = 999): Int? {
        // Regular expression to find the label followed by a number
        val pattern = Regex(quantityLabel + "\\s*(\\d*)")
        val matchResult = pattern.find(input)

        // Extract the number from the match result
        val number = matchResult?.groups?.get(1)?.value?.toIntOrNull()

        // Only return valid quantities
        if (number != null && number > 0 && number <= maxQuantity) return number
        else return null
    }
}
