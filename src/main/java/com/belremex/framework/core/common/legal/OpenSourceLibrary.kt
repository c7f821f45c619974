package com.belremex.framework.core.common.legal

import android.content.res.AssetManager

import com.belremex.framework.core.common.api.Tracer

import java.io.IOException

import kotlin.text.Charsets

/**
 * A [OpenSourceLibrary] represents a library that must be displayed for legal compliance.
 *
 * This enumerated type holds the file name containing the license file located in the assets directory
 * and individual accessor methods [licenseFileName], [displayTitle], [license] for the individual items.
 */
enum class OpenSourceLibrary {

    Butterknife,
    CircleImageView,
    Dagger,
    Epoxy,
    Glide,
    JUnit,
    OkHttp,
    OkIo,
    MonthYearPicker,
    Retrofit,
    SwipeMaker,
    ThreeTenAbp,
    Timber,
    TouchImageView,
    ZXing
    ;

    /**
     * Provides the associated license filename that is not localized stored in the assets directory.
     */
    private fun licenseFileName():String {
        // The asset name is the mapped name plus "_LICENSE", and readFile adds ".txt", so ZXing
        // opens "Zxing_LICENSE.txt"; the asset names must match this casing exactly.
        return when(this) {
            OpenSourceLibrary.Butterknife -> "Butterknife"
            OpenSourceLibrary.CircleImageView -> "CircleImageView"
            OpenSourceLibrary.Epoxy -> "Epoxy"
            OpenSourceLibrary.Glide -> "Glide"
            OpenSourceLibrary.Dagger -> "Dagger"
            OpenSourceLibrary.JUnit -> "JUnit"
            OpenSourceLibrary.OkHttp -> "OkHttp"
            OpenSourceLibrary.OkIo -> "OkIo"
            OpenSourceLibrary.MonthYearPicker -> "MonthYearPicker"
            OpenSourceLibrary.Retrofit -> "Retrofit"
            OpenSourceLibrary.SwipeMaker -> "SwipeMaker"
            OpenSourceLibrary.ThreeTenAbp -> "ThreeTenAbp"
            OpenSourceLibrary.Timber -> "Timber"
            OpenSourceLibrary.TouchImageView -> "TouchImageView"
            // This name differs in case from the enum constant, so renaming it must also rename
            // the asset.
            OpenSourceLibrary.ZXing -> "Zxing"
        } + "_LICENSE"
    }

    /**
     * Returns a display title which can be used for human displays.
     */
    fun displayTitle():String {
        // The when has no else branch, so adding a constant fails to compile until it has a title
        // and a file name.
        return when(this) {
            OpenSourceLibrary.Butterknife -> "Butter Knife"
            OpenSourceLibrary.CircleImageView -> "CircleImageView"
            OpenSourceLibrary.Epoxy -> "Epoxy"
            OpenSourceLibrary.Glide -> "Glide"
            OpenSourceLibrary.Dagger -> "Dagger"
            OpenSourceLibrary.JUnit -> "JUnit"
            OpenSourceLibrary.OkHttp -> "OkHttp"
            OpenSourceLibrary.OkIo -> "OkIo"
            OpenSourceLibrary.MonthYearPicker -> "Month and Year Picker"
            OpenSourceLibrary.Retrofit -> "Retrofit"
            OpenSourceLibrary.SwipeMaker -> "Easy Swipe Maker"
            OpenSourceLibrary.ThreeTenAbp -> "ThreeTen Android Backport"
            OpenSourceLibrary.Timber -> "Timber"
            OpenSourceLibrary.TouchImageView -> "TouchImageView"
            OpenSourceLibrary.ZXing -> "ZXing"
        }
    }

    /**
     * Uses the [AssetManager] to open the associated [licenseFileName] file and returns its string
     * contents.
     *
     * @return Contents of the [licenseFileName] file as a String.
     */
    @Throws(IOException::class)
    fun license(assetManager: AssetManager):String {
        // An IOException while reading is caught in readFile and gives an empty string; a missing
        // asset makes open throw, and that exception propagates to the caller.
        return readFile(licenseFileName(), assetManager)
    }

    /**
     * This retrieves the contents of an asset file having a [path] as a parameter. The '.txt'
     * ending is appended to the [path] to form the asset file name.
     *
     * This method uses a [assetManager] to access the actual assets.
     *
     * @param path A [String] representing the path to the file name without the '.txt' ending.
     * @param assetManager A current instance of the [AssetManager] class to access the assets
     * @return Contents of the [path] file as a String or an empty string if reading the file
     * results in an error.
     */
    @Throws(IOException::class)
    private fun readFile(path:String, assetManager:AssetManager):String {
        // This stays empty if reading fails, so callers see an empty license rather than an
        // exception.
        var result = ""
        /*
         * Use use here so we don't have to deal with opening and closing the streams
         */
        assetManager.open(path + ".txt").use { inputStream->
            try {
                // The asset is read to the end of the stream, so the whole file is collected.
                val bytes = inputStream.readBytes()
                val readCount = bytes.size
                // An empty file or a zero-length read is treated as an error, so it is traced and
                // not returned as a blank license.
                if (readCount > 0) {
                    result = String(bytes, Charsets.UTF_8)
                } else {
                    throw IOException("0 bytes read from $path.txt")
                }
            } catch (ioe:IOException) {
                // The error is traced and not rethrown, which is why the caller gets the empty
                // result.
                Tracer.traceError(ioe, "error reading license file $path", "OpenSourceLibrary")
            }
        }

        return result
    }
}
