package com.belremex.framework.barcodeScanner.captureHandler

import com.belremex.framework.barcodeScanner.VinValidator
import com.belremex.framework.barcodeScanner.errors.VinScanValidationError
import com.belremex.framework.barcodeScanner.errors.VinValidationErrorType
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.videoCapture.camera.IVideoCaptureHandler
import com.belremex.framework.core.common.api.Tracer
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import java.util.regex.Pattern

/**
 * Shared error passed to onError when recognized text held no valid VIN.
 */
val defaultOCRError = OCRUnrecognizedTextError("", null)

class OCRHandler(private val orientationService: IDeviceOrientationService) :
    IVideoCaptureHandler {

    var isRotationEnabled: Boolean = false
    private val RESULT_DELAY_SEC: Long = 2
    private val textRecognizer: FirebaseVisionTextRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer
    private var isProcessing: Boolean = false
    var delegate: IVideoCaptureHandlerDelegate? = null

    // two rotation sets, one for landscape and one for portrait device orientation
    private var rotationIndex: Int = 0
    private val rotationSetLandscape = listOf(
            FirebaseVisionImageMetadata.ROTATION_0,
            FirebaseVisionImageMetadata.ROTATION_180
    )
    private val rotationSetPortrait = listOf(
            FirebaseVisionImageMetadata.ROTATION_90,
            FirebaseVisionImageMetadata.ROTATION_270
    )

    // Lookaheads require 17 to 25 characters, three consecutive digits and one uppercase letter
    // somewhere in the text.
    private val minimumVinPattern: Pattern = Pattern.compile("^.*(?=.{17,25})(?=.*\\d{3})(?=.*[A-Z]).*\$")

    override fun reset() {
        isProcessing = false
        rotationIndex = 0

        orientationService.beginListening()
    }

    override fun end() {
        orientationService.endListening()
    }

    override fun onFrameReady(videoBuffer: ByteArray, width: Int, height: Int, frameCount: Int) {
        // Frames arriving while recognition is still running are dropped, so only one frame is in
        // flight.
        if (isProcessing) {
            return
        }

        isProcessing = true

        val ocrDirection = getOcrOrientation(frameCount)

        // isProcessing is cleared in both the recognizer listeners and these callbacks, so a
        // failure never blocks later frames.
        ocrVideoFrameAsync(videoBuffer, width, height, ocrDirection, AsyncResult(
                onSuccess = { result ->
                    isProcessing = false

                    val bitmap = ImageUtil.convertYUVPixelsToBitmap(videoBuffer, width, height)

                    UIThreadExecutor.execute({
                        // Runs on the UI thread after RESULT_DELAY_SEC; the bitmap is built from
                        // the frame that produced the VIN.
                        delegate?.onDataCaptured(
                            OCRResult(
                                result.vin,
                                bitmap
                            ),
                            DataCaptureSource.OCR,
                            result.didCorrectOCR
                        )
                    }, RESULT_DELAY_SEC)
                },
                onError = {
                    isProcessing = false
                }
        ))
    }

    private fun getOcrOrientation(frameCount: Int): Int {
        // Rotation disabled means recognition always runs unrotated.
        if (!isRotationEnabled) return 0

        // Alternates frames: even frames use the first rotation of the set, odd frames the second,
        // e.g. landscape 0 then 180.
        rotationIndex = if (frameCount % 2 == 0) 0 else 1
        val deviceDetectedRotation = rotationSetLandscape[rotationIndex]

        return when {
            orientationService.getCurrentDeviceOrientation().isPortrait ->
                // rotate the rotation based on existing surface rotation
                rotationSetPortrait[rotationIndex]
            else -> deviceDetectedRotation
        }
    }

    private fun ocrVideoFrameAsync(videoBuffer: ByteArray, width: Int, height: Int, orientation: Int, result: AsyncResult<VinValidationResult>) {
        // To start the On-Device Text Recognition process, you need to create a FirebaseVisionImage
        // If you use byte buffer, you need to describe the input frame's metadata
        val metadata = FirebaseVisionImageMetadata.Builder()
                .setWidth(width)
                .setHeight(height)
                .setRotation(orientation)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .build()

        // The buffer is read as NV21, so callers must supply frames in that format with these
        // dimensions.
        val image: FirebaseVisionImage = FirebaseVisionImage.fromByteArray(videoBuffer, metadata)

        // Asynchronously pass your image to the Firebase text recognizer
        val recognizedTextFuture = textRecognizer.processImage(image)
        recognizedTextFuture.addOnSuccessListener { visionText: FirebaseVisionText ->
            isProcessing = false

            val vinValidationResult = extractVin(visionText)

            // Pass the result on if extract not null success, else return error
            if (vinValidationResult != null) {
                result.onSuccess(vinValidationResult)
            } else {
                result.onError(defaultOCRError)
            }


        }.addOnFailureListener { e: Exception ->
            isProcessing = false

            result.onError(e)
        }
    }

    // Returns null when no candidate validates or extraction throws; exceptions are traced, not
    // rethrown.
    private fun extractVin(visionText: FirebaseVisionText): VinValidationResult? {
        var validationResult: VinValidationResult? = null

        try {
            val potentialVins = getPotentialVins(visionText)

            // Test up to the first 3 potential vins, the actual vin might not
            // be the top item.
            for (potentialVin in potentialVins.take(3)) {
                // Trim off any character prefix, keeping only the last 17 characters
                val trimmedVin = if (potentialVin.length > 17) {
                    // For example, a 20-character candidate keeps characters 3 through 19.
                    val startIndex = potentialVin.length - 17
                    potentialVin.substring(startIndex, potentialVin.length)
                } else {
                    potentialVin
                }

                // Replace 'O' with 0 and 'I' with 1, then remove all invalid chars (not 0-9 or A-Z)
                val adjustedVin = trimmedVin.replace("O", "0").replace("I", "1")
                        .filter { c -> "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(c) }

                // check the vin
                VinValidator.validate(
                    barcodeText = adjustedVin,
                    vin = adjustedVin,
                    onSuccess = {
                        validationResult = VinValidationResult(adjustedVin, false)
                    },
                    onError = { error ->
                        val validationError = error as VinScanValidationError
                        when (validationError.errorType){
                            // Only check-digit failures are retried with S/5 substitutions; other
                            // errors drop the candidate.
                            VinValidationErrorType.CheckDigitFailed ->
                                // try our various attempts at correcting the OCR
                                validationResult = correctFailedCheckDigitVin(validationError.vin)
                            else -> {}
                        }
                    })

                // Validation callbacks run before this check, so the first valid candidate wins.
                if (validationResult != null) {
                    // use the first result we get, quit out of looping
                    break
                }
            }


        } catch (ex: Exception) {
            Tracer.traceError(ex, "Error while extracting Vin from OCR result")
        }

        return validationResult
    }

    private fun getPotentialVins(visionText: FirebaseVisionText): List<String> {
        val potentialVins = mutableListOf<String>()
        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                for (element in line.elements) {
                    // Elements are tested one by one, so a VIN split across elements is not found.
                    if (checkMinimumVinPattern(element.text)) {
                        // if we have a potential match, add it to the list
                        potentialVins.add(element.text)
                    }
                }
            }
        }

        return potentialVins
    }

    private fun checkMinimumVinPattern(vin: String): Boolean {
        val matcher = minimumVinPattern.matcher(vin)

        return matcher.matches()
    }


    // Assumes at least 12 characters; a shorter VIN makes substring throw, which extractVin
    // catches.
    private fun correctFailedCheckDigitVin(failedVin: String): VinValidationResult? {

        // break the vin in two pieces
        val firstAttemptSplitIndex = 12
        // Positions 0 to 11 can hold letters or digits; the tail from 12 onward is treated as
        // digits only, so S always becomes 5 there.
        val vinPart1 = failedVin.substring(0, firstAttemptSplitIndex)
        val vinPart2 = failedVin.substring(firstAttemptSplitIndex)

        // see if any substitutions of 'S' and '5' fix the failed check digit
        var storedVin: String? = null
        var vinPart2Fix1: String = vinPart2.replace("S", "5") // S -> 5
        var vinPart1Fix1: String = vinPart1.replace("5", "S") // 5 -> S
        var vinPart1Fix2: String = vinPart1.replace("S", "5") // S -> 5

        // swap every 'S' and '5'
        val vinPart1Fix3 = StringBuilder()
        for (vinChar in vinPart1) {
            // Swaps S and 5 in both directions at once, e.g. "S5A" becomes "5SA".
            vinPart1Fix3.append(if(vinChar.toString() == "S") "5" else (if(vinChar.toString() == "5") "S" else vinChar.toString()))
        }

        //try a combination of fix parts
        val attempts: List<String> = listOf(
            "$vinPart1$vinPart2Fix1",
            "$vinPart1Fix1$vinPart2Fix1",
            "$vinPart1Fix2$vinPart2Fix1",
            "$vinPart1Fix3$vinPart2Fix1")

        //If any of them work, we'll use the fix.
        for (attempt in attempts){
            // check the vin
            VinValidator.validate(
                vin = attempt,
                barcodeText = attempt,
                onSuccess = {
                    storedVin = attempt
                },
                onError = {
                    // eat it
                }
            )

            if(storedVin != null) {
                break
            }
        }


        // True marks the result as corrected OCR.
        return if(storedVin != null) VinValidationResult(storedVin as String, true) else null
    }
}
