/*
 * Classifies one text string, returning a typed result on a match, otherwise null.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.detectors

interface ITextDetector {
    fun detect(text: String):TextDetectorResult?
}
