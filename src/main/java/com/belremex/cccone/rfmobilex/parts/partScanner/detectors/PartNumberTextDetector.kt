/*
 * Labels text of 4 to 12 characters, inclusive, as a part number, and returns null for other
 * lengths.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

class PartNumberTextDetector : ITextDetector{
    override fun detect(text: String): TextDetectorResult? {
        // A 12-character string also falls inside the description detector's range.
        if (text.count() in 4..12)
            return TextDetectorResult(classificationType = TextClassificationType.PartNumber, text = text)
        return null
    }
}
