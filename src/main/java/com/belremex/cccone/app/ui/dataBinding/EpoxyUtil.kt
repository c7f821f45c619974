/*
 * Epoxy helpers that run a typed block on a holder's binding, or configure a model in place and
 * append it to a list.
 */
package com.belremex.cccone.app.ui.dataBinding

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel

inline fun <reified B : ViewDataBinding> DataBindingEpoxyModel.DataBindingHolder.withBinding(block: B.() -> Unit): B {
    // The reified cast throws ClassCastException when the holder's binding is not a B.
    return (dataBinding as B)
        .also { binding -> block(binding) }
}
fun <T : EpoxyModel<*>> MutableList<EpoxyModel<*>>.create(model: T, build: T.() -> Unit) {
    val created = model
        .apply {
            // apply build block
            build()
        }
    // add epoxy model to list
    add(created)
}
