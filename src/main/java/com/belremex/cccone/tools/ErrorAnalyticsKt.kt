/*
 * JvmName fixes the class name Java callers use for this extension.
 */
@file:JvmName("ErrorAnalyticsKt")

package com.belremex.cccone.tools

fun Exception.toAnalyticsLabel() : String {
    return ErrorAnalytics.analyticsLabelFor(this)
}
