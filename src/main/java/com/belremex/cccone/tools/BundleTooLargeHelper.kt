/*
 * Measures how many bytes a Bundle takes once written to a Parcel, and flags it when that is more
 * than 500 * 1024 = 512,000 bytes, so exactly 512,000 still passes.
 */
package com.belremex.cccone.tools

import android.os.Bundle
import android.os.Parcel

class BundleTooLargeHelper {
    companion object {
        private const val MAX_BUNDLE_SIZE_BYTES: Long = 500 * 1024 // 500KB

        private fun getBundleSizeBytes(bundle: Bundle): Long {
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(bundle)
                return parcel.dataSize().toLong()
            } finally {
                parcel.recycle()
            }
        }

        fun isTooLarge(bundle: Bundle) : Boolean {
            return getBundleSizeBytes(bundle) > MAX_BUNDLE_SIZE_BYTES
        }
    }
}
