/*
 * Defines the three VIN capture modes, each with a stable integer code. valueOf(Int) turns a
 * stored code back into a mode and returns null for an unknown code such as 3. analyticsLabel
 * gives each mode's analytics text.
 */
package com.belremex.framework.barcodeScanner

import kotlin.jvm.JvmStatic

private const val BarCodeValue = 0
private const val QRCodeValue = 1
private const val ManualValue = 2

public  enum class VinCaptureMode(public val value: Int){
    BarCode(BarCodeValue),
    QRCode(QRCodeValue),
    Manual(ManualValue);


    public fun analyticsLabel() : String = when(this){
            BarCode -> "Barcode"
            Manual -> "Manual VIN"
            QRCode -> "QR Code"

    }
    public companion object{
        /**
         * Lets Java call VinCaptureMode.valueOf(int) statically, next to the enum's built-in
         * valueOf(String).
         */
        @JvmStatic
        public fun valueOf(value : Int): VinCaptureMode? = when(value){
            BarCodeValue-> BarCode
            QRCodeValue-> QRCode
            ManualValue-> Manual
            else -> null
        }

    }
}
