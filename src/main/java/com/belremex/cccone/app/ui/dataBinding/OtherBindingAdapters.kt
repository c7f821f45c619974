/*
 * Data binding adapters for a progress bar tint, a button's selected state and a view group
 * background. A null tint or background leaves the view unchanged, while a null condition
 * deselects the button.
 */
package com.belremex.cccone.app.ui.dataBinding

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.belremex.framework.core.android.tools.ColorResCache

@BindingAdapter("progressTintRes")
fun ProgressBar.setProgressTintRes(progressTintRes: Int?) {
    progressTintRes?.let {
        // The single resolved colour is used for every state.
        progressTintList = ColorStateList.valueOf(ColorResCache.getOrResolve(context, it))
    }
}

@BindingAdapter("isSelectedWhen")
fun Button.setSelectedWhen(
    condition: Boolean?
) {
    isSelected = condition == true
}

@BindingAdapter("backgroundResource")
fun ViewGroup.bindBackgroundResource(
    res: Int?
) {
    res?.let { setBackgroundResource(it) }
}
