// Stand-in for com.google.zxing.client.android.ZxingController (zxing's Android client classes), which
// no registry here serves. Decodes a camera frame (NV21/YUV: its luminance plane) with the served
// com.google.zxing:core reader, limited to the crop frame and the formats set.
package com.google.zxing.client.android;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ZxingController {
    private final MultiFormatReader reader = new MultiFormatReader();
    private final List<BarcodeFormat> barcodeFormats = new ArrayList<>();
    private Rect cropFrame;

    public void setCropFrame(Rect cropFrame) {
        this.cropFrame = cropFrame;
    }

    public void clearBarcodeFormats() {
        barcodeFormats.clear();
    }

    public void addBarcodeFormat(BarcodeFormat format) {
        barcodeFormats.add(format);
    }

    /**
     * Returns the decoded barcode, or null when the frame holds none; onFrameDecoded runs after each
     * attempt. A crop frame outside the frame throws IllegalArgumentException.
     */
    public DecodeResult decodeImage(byte[] data, int width, int height, Runnable onFrameDecoded) {
        Rect crop = cropFrame != null ? cropFrame : new Rect(0, 0, width, height);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                crop.left, crop.top, crop.width(), crop.height(), false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (!barcodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<>(barcodeFormats));
        }
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return new DecodeResult(result.getText(), result.getBarcodeFormat());
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
            onFrameDecoded.run();
        }
    }
}
