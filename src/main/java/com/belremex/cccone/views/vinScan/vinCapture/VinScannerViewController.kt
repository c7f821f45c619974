package com.belremex.cccone.views.vinScan.vinCapture

/**
 * Message text for when camera permission is refused.
 */
private const val CAMERA_ACCESS_DENIED = "Camera access denied"
/**
 * Scan type labels for barcode and QR code reads.
 */
private const val SCAN_BARCODE = "BARCODE"
private const val SCAN_QR_CODE = "QR CODE"
