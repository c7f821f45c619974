package com.belremex.framework.barcodeScanner
