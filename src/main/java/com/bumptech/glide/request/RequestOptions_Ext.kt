/*
 * Applies the image loader's options to a Glide RequestOptions and returns the same receiver, so
 * the call can sit inside a Glide request chain.
 */
package com.bumptech.glide.request

import com.belremex.cccone.app.imaging.CenterOverflowed
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.imaging.ScaleType

/**
 * Applies the image loader's options to these Glide options; null options or fields change
 * nothing.
 */
fun RequestOptions.map(options: Options?): RequestOptions {
    options ?: return this
    // Each scale type selects exactly one Glide transformation; a null scale type leaves whatever
    // transformation the receiver already had untouched.
    when (options.scaleType) {
        ScaleType.CenterInside -> centerInside()
        ScaleType.CenterCrop -> centerCrop()
        ScaleType.FitCenter -> fitCenter()
        ScaleType.CenterOverflowed -> transform(CenterOverflowed())
        null -> Unit
    }
    options.placeholder?.let { placeholder(it) }
    options.error?.let { error(it) }
    return this
}
