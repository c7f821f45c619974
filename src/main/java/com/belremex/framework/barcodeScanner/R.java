package com.belremex.framework.barcodeScanner;

public final class R {
    private R() {}
}
