// Stand-in for com.google.zxing.client.android.DecodeResult (zxing's Android client classes), which
// no registry here serves. Only the members this project uses: a decoded text with its format, the
// frame it came from and the capture figures the scanners fill in.
package com.google.zxing.client.android;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

public class DecodeResult {
    public final String text;
    private final BarcodeFormat barcodeFormat;
    private Bitmap barcodeImage;
    private int totalFramesProcessed;
    private double captureTimeSec;
    private Object interfaceOrientation;
    private Throwable lastError;

    public DecodeResult(String text, BarcodeFormat barcodeFormat) {
        this(text, barcodeFormat, null);
    }

    public DecodeResult(String text, BarcodeFormat barcodeFormat, Bitmap barcodeImage) {
        this.text = text;
        this.barcodeFormat = barcodeFormat;
        this.barcodeImage = barcodeImage;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    public Bitmap getBarcodeImage() {
        return barcodeImage;
    }

    public void setBarcodeImage(Bitmap barcodeImage) {
        this.barcodeImage = barcodeImage;
    }

    public int getTotalFramesProcessed() {
        return totalFramesProcessed;
    }

    public void setTotalFramesProcessed(int totalFramesProcessed) {
        this.totalFramesProcessed = totalFramesProcessed;
    }

    public double getCaptureTimeSec() {
        return captureTimeSec;
    }

    public void setCaptureTimeSec(double captureTimeSec) {
        this.captureTimeSec = captureTimeSec;
    }

    public Object getInterfaceOrientation() {
        return interfaceOrientation;
    }

    public void setInterfaceOrientation(Object interfaceOrientation) {
        this.interfaceOrientation = interfaceOrientation;
    }

    public Throwable getLastError() {
        return lastError;
    }

    public void setLastError(Throwable lastError) {
        this.lastError = lastError;
    }
}
