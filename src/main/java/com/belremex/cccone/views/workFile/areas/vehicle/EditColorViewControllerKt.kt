/*
 * Launches the color editor for a result and reads or writes that result on intents. Both start
 * functions go through startEditColorActivity, which hosts EditColorViewController in a
 * single-fragment activity and passes the view model under editColorParcelKey. The request code
 * tells exterior edits apart from interior edits in the returned result. The controller writes a
 * ColorPickerResult with Intent.setResult, and the caller reads it back with getColorPickerResult
 * using the same editColorIntentKey string.
 */
@file:JvmName("EditColorViewControllerKt")

package com.belremex.cccone.views.workFile.areas.vehicle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel
import com.belremex.framework.core.android.base.getKey
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.createIntentForSingleFragmentActivity

fun Activity.startEditExteriorColorActivity(viewModel: ColorPickerViewModel) {
    startEditColorActivity(viewModel, EDIT_EXTERIOR_COLOR_REQUEST_CODE)
}

fun Activity.startEditInteriorColorActivity(viewModel: ColorPickerViewModel) {
    startEditColorActivity(viewModel, EDIT_INTERIOR_COLOR_REQUEST_CODE)
}

fun Activity.startEditColorActivity(viewModel: ColorPickerViewModel, requestCode: Int) {
    startActivityForResult(
        createIntentForSingleFragmentActivity(
            EditColorViewController::class.java,
            VEHICLE_EDIT_THEME,
            argProvider = { EditColorViewController.createColorArgsBundle(viewModel, getKey(com.belremex.cccone.R.string.editColorParcelKey)) }),
        requestCode
    )
    overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
}

fun Context.editColorIntentKey(): String {
    return getKey(EditColorViewController.editColorIntentKey)
}

/**
 * Throws IllegalArgumentException when the extra is missing, and ClassCastException when it is not
 * a ColorPickerResult.
 */
fun Intent.getColorPickerResult(intentKey: String): ColorPickerResult {
    return requireNotNull(getParcelableExtra<Parcelable>(intentKey)) as ColorPickerResult
}

fun Intent.setResult(intentKey: String, result: ColorPickerResult): Intent {
    return putExtra(intentKey, result)
}

const val EDIT_EXTERIOR_COLOR_REQUEST_CODE = 828
const val EDIT_INTERIOR_COLOR_REQUEST_CODE = 284
