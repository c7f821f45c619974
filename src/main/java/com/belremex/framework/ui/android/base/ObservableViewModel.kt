package com.belremex.framework.ui.android.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * Use this class if the viewModel should be a [ViewModel] that is also [Observable].
 * If you need BaseObservable in your view model, then use BindableViewModel.
 */
open class ObservableViewModel : ViewModel(), Observable {

    /**
     * Created on first use, so a view model nobody observes never allocates a registry.
     */
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(cb: Observable.OnPropertyChangedCallback) {
        callbacks.add(cb)
    }

    override fun removeOnPropertyChangedCallback(cb: Observable.OnPropertyChangedCallback) {
        callbacks.remove(cb)
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    fun notifyChange() {
        // Field id 0 is the data binding id for "all properties", so every bound expression is
        // refreshed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with [Bindable] to generate a field in
     * `BR` to be used as `fieldId`.
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        // Only expressions depending on fieldId are re-evaluated; no callbacks are registered
        // means no effect.
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
