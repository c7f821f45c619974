/*
 * A text callback that discards every string it receives.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

object IgnoreText : (String) -> Unit {
    override fun invoke(text: String) {
        //ignore
    }
}
