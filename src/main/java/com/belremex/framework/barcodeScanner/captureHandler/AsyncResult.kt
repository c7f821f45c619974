/*
 * Bundles success and failure callbacks through which asynchronous work reports its outcome.
 */
package com.belremex.framework.barcodeScanner.captureHandler

class AsyncResult<T>(val onSuccess: (T) -> Unit, val onError: (Throwable) -> Unit)
