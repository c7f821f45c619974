/*
 * A ScrollView that inflates its layout binding and exposes the binding's widgets as read-only
 * properties for a controller to wire up. setDataSource copies the VIN and vehicle description
 * from a CreateWorkfileViewModel into two labels. setupEditTexts gives four of the five contact
 * fields input filters and registers all five with a shared ClearableEditTextController.
 * yieldAllFocus then strips the compound drawables and touch listener from whichever of those
 * fields currently holds focus.
 */
package com.belremex.cccone.views.vinScan.createWorkfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import com.belremex.cccone.R
import com.belremex.cccone.databinding.CreateWorkfileViewBinding
import com.belremex.cccone.views.workFile.createPhotoLabelInputFilters
import com.belremex.framework.ui.widget.ClearableEditTextController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CreateWorkfileView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ScrollView(ctx, attrs, defStyle) {
    /**
     * Passing this with attachToRoot true makes the inflated layout a child of this ScrollView, so
     * every getter below returns a view inside it.
     */
    private val binding = CreateWorkfileViewBinding.inflate(LayoutInflater.from(context), this, true)
    val clearableEditTextController = ClearableEditTextController(ctx, R.color.primaryBlue)

    init {
        // Stretches the inflated content to the ScrollView's height when the content is shorter
        // than the screen.
        isFillViewport = true
    }

    /**
     * Each getter reads through the binding on every access, so callers always get the inflated
     * widget and no reference is cached here.
     */
    val createWorkfileBtn: Button
        get() = binding.createWorkfileBtn
    val focusHandle: View
        get() = binding.focusHandle
    val vinLabel: TextView
        get() = binding.vinLabel
    val vehicleDescription: TextView
        get() = binding.vehicleDescription
    val firstNameEditText: TextInputEditText
        get() = binding.firstNameEditText
    val lastNameEditText: TextInputEditText
        get() = binding.lastNameEditText
    val companyNameEditText: TextInputEditText
        get() = binding.companyNameEditText
    val emailEditText: TextInputEditText
        get() = binding.emailEditText
    val phoneNumberEditText: TextInputEditText
        get() = binding.phoneNumberEditText

    val firstNameTextInputLayout: TextInputLayout
        get() = binding.firstNameTextInputLayout
    val lastNameTextInputLayout: TextInputLayout
        get() = binding.lastNameTextInputLayout
    val companyNameTextInputLayout: TextInputLayout
        get() = binding.companyNameTextInputLayout
    val emailTextInputLayout: TextInputLayout
        get() = binding.emailTextInputLayout
    val phoneNumberTextInputLayout: TextInputLayout
        get() = binding.phoneNumberTextInputLayout

    /**
     * Values are copied once; later changes to the view model are not reflected until this is
     * called again.
     */
    fun setDataSource(viewModel: CreateWorkfileViewModel) {
        vinLabel.text = viewModel.vin
        vehicleDescription.text = viewModel.vehicleDescription
    }

    fun setupEditTexts() {
        // The phone field is not given these filters; only the name, company and email fields are.
        firstNameEditText.filters = createPhotoLabelInputFilters()
        lastNameEditText.filters = createPhotoLabelInputFilters()
        companyNameEditText.filters = createPhotoLabelInputFilters()
        emailEditText.filters = createPhotoLabelInputFilters()

        // All five fields are registered here, including the phone field that has no filters.
        clearableEditTextController.configureClearableEditTextViews(firstNameEditText, lastNameEditText, companyNameEditText, emailEditText, phoneNumberEditText)
    }

    fun yieldAllFocus() {
        yieldFocusIfNeeded(firstNameEditText)
        yieldFocusIfNeeded(lastNameEditText)
        yieldFocusIfNeeded(companyNameEditText)
        yieldFocusIfNeeded(emailEditText)
        yieldFocusIfNeeded(phoneNumberEditText)
    }

    /**
     * Only a focused field is changed: it loses all compound drawables and its touch listener,
     * while unfocused fields keep theirs.
     */
    private fun yieldFocusIfNeeded(editText: EditText) {
        if (editText.hasFocus()) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            editText.setOnTouchListener(null)
        }
    }


}
