/*
 * Static helpers that read scan results. They tell whether a result came from OCR, pull the VIN
 * out of whichever result type carries one, and turn a barcode format into a readable label for
 * analytics.
 */
package com.belremex.framework.barcodeScanner;

import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource;
import com.belremex.framework.barcodeScanner.captureHandler.VinScanDecodeResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.DecodeResult;

public class VinScannerHelper {

    /**
     * Any result that is not a VinScanDecodeResult counts as not OCR, even if it was read from
     * text.
     */
    public static boolean isOCRVinScanResult(DecodeResult result) {
        if (result instanceof VinScanDecodeResult) {
            return ((VinScanDecodeResult)result).getCaptureSource() == DataCaptureSource.OCR;
        } else {
            return false;
        }
    }

    /**
     * VinBarcodeDecodeResult is checked before VinScanDecodeResult. Any other DecodeResult falls
     * back to its raw text, which is returned untrimmed and uncleaned.
     */
    public static String getVinFromResult(DecodeResult result) {
        if (result instanceof VinBarcodeDecodeResult) {
            return ((VinBarcodeDecodeResult)result).vin;
        } else if (result instanceof VinScanDecodeResult) {
            return ((VinScanDecodeResult)result).vin;
        }

        return result.text;
    }

    public static String analyticsLabel(BarcodeFormat format) {
        // Formats not listed in the switch, such as PDF_417, keep "Unknown". A null format gives
        // the literal "null" instead, because switching on a null enum would throw
        // NullPointerException.
        String label = "Unknown";
        if (format == null) {
            label = "null";
        }
        else {
            switch (format) {
                case CODE_39:
                    label = "Code 39";
                    break;
                case CODE_128:
                    label = "Code 128";
                    break;
                case QR_CODE:
                    label = "QR Code";
                    break;
                case DATA_MATRIX:
                    label = "Data Matrix";
                    break;
                case UPC_E:
                    label = "UPC E";
                    break;
                case UPC_A:
                    label = "UPC A";
                    break;
                case EAN_8:
                    label = "EAN 8";
                    break;
                case EAN_13:
                    label = "EAN 13";
                    break;
                case ITF:
                    label = "ITF";
                    break;
            }
        }

        return label;
    }
}
