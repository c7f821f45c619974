/*
 * Abstract base for collapsible summary cards that keeps the expanded flag in the
 * SavedStateHandle, under a key built from the concrete subclass's simple name. Each change to the
 * flag notifies bindings, has the subclass recompute field visibility, then stores the new value.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import com.belremex.framework.ui.android.base.ObservableViewModel

/**
 * Base class for summary section ViewModel expandable card control logic.
 */
abstract class DiagnosticExpandableCardViewModel constructor(
    var allowedVisibleFieldCount: Int = 0,
    val collapsedVisibleFieldCount: Int = Int.MAX_VALUE,
    isExpandedDefault: Boolean = false,
    protected val savedStateHandle: SavedStateHandle
) : ObservableViewModel(), IExpandableCardViewModel
{
    // Key for storing/retrieving the expanded state in SavedStateHandle:
    protected val expandedStateKey = "${this::class.java.simpleName}_isExpanded"

    // The saved value wins over isExpandedDefault, so the flag survives recreation.
    @get:Bindable override var isExpanded: Boolean = savedStateHandle.get<Boolean>(expandedStateKey)
        ?: isExpandedDefault
        set(value) {
            field = value
            notifyPropertyChanged(16)
            updateAllFieldsVisibility()
            savedStateHandle[expandedStateKey] = value
        }

    @get:Bindable override var isExpandable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    override fun onExpanderPressed() {
        isExpanded = isExpanded.not()
    }

    protected abstract fun updateAllFieldsVisibility()
    protected abstract fun getVisibleFieldCount() : Int

    // Invalid fields are rejected without being counted. Expanded cards show every valid field.
    // With collapsedVisibleFieldCount 3, the fourth valid collapsed field raises the counter to 4,
    // which fails 4 <= 3, so it is hidden. Nothing here resets the counter.
    protected fun canMakeFieldVisible(isValid: Boolean, expanded: Boolean): Boolean {
        if (isValid.not())
            return false

        if (expanded.not())
            allowedVisibleFieldCount++

        if (expanded)
            return true

        return allowedVisibleFieldCount <= collapsedVisibleFieldCount
    }
}
