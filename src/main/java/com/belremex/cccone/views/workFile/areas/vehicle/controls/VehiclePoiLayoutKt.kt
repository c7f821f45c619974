/*
 * Exposes a data-binding adapter so the layout's listener attribute calls
 * setOnPoiSelectedListener.
 */
@file:JvmName("VehiclePoiLayoutKt")

package com.belremex.cccone.views.workFile.areas.vehicle.controls

import androidx.databinding.BindingAdapter

@BindingAdapter("listener")
fun VehiclePoiLayout.setListener(listener: OnPoiSelectedListener?){
    setOnPoiSelectedListener(listener)
}
