/*
 * Pairs a classification with the text it applies to. Both fields are mutable.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

data class TextDetectorResult(var classificationType: TextClassificationType, var text: String)
