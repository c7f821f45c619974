package com.belremex.framework.barcodeScanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.DecodeResult;

/**
 * Extends the ZXing DecodeResult to extract VINs from QR codes. Also cleans up VIN values that are
 * scanned with 2D barcodes.
 */

public class VinBarcodeDecodeResult extends DecodeResult {

    public final String vin;

    public VinBarcodeDecodeResult(String data, BarcodeFormat barcodeFormat) {
        super(data, barcodeFormat);

        // Only QR codes go through extractVin, so an override never sees data from other formats.
        if (barcodeFormat == BarcodeFormat.QR_CODE) {
            vin = cleanVin(extractVin(data));
        } else {
            vin = cleanVin(data);
        }
    }

    /**
     * Can be overridden by a subclass to extract the VIN from QR codes of various formats.
     */
    public String extractVin(String data) {
        // Default implementation simply looks at the beginning of the data and
        // extracts it as the VIN, assuming it may be followed by other content.
        String[] strArray = data.split(",");
        // split drops trailing empty strings, so data made only of commas gives an empty array and
        // is returned unchanged. Example: "ABC,123" gives "ABC".
        return (strArray.length > 0) ? strArray[0] : data;
    }

    private String cleanVin(String vin) {
        String trimmed = vin.trim();

        // Some 2D barcodes prefix the VIN with an 'I' (either case). In these cases
        // the leading character is stripped and the rest is used as the VIN.
        if (trimmed.length() > 1 && trimmed.toUpperCase().startsWith("I")) {
            return trimmed.substring(1);
        }

        return trimmed;
    }
}
