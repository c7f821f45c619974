/*
 * Labels any text of 12 to 100 characters, inclusive, as a part description, and returns null for
 * any other length.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

class PartDescriptionTextDetector: ITextDetector {
    override fun detect(text: String): TextDetectorResult? {
        if (text.count() in 12..100)
            return TextDetectorResult(classificationType = TextClassificationType.PartDescription, text = text)
        return null
    }
}
