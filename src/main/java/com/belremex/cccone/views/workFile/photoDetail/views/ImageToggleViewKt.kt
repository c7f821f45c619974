/*
 * Data-binding adapter that lets layouts set an ImageToggleView's title, checked state, change
 * listener and tap-on-text toggling through XML attributes, any of which may be omitted.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isChecked", "title", "toggleWithText", "onCheckedStateChanged"], requireAll = false)
fun ImageToggleView.toggleState(
    isChecked: Boolean,
    title : String? = null,
    toggleWithText : Boolean? = null,
    listener : OnCheckedStateChangedListener? = null
) {
    binding.apply {
        textView.text = title
        toggleButton.isChecked = isChecked
        // The listener is registered after the checked state is set, so that assignment does not
        // reach this listener.
        toggleButton.setOnCheckedChangeListener { _, b -> listener?.onCheckedChanged(b) }
        // A null or false value leaves any earlier text click listener in place.
        toggleWithText?.let {
            if(it) {
                textView.setOnClickListener { toggleButton.toggle() }
            }
        }
    }
}
