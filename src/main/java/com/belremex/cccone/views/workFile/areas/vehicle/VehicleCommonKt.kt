/*
 * Maps a vehicle's typeCode to an image: a type name string for Vehicle and a drawable resource
 * for ImmutableVehicle. Both fall back to the car when the code is null or unrecognized.
 */
@file:JvmName("VehicleCommonKt")

package com.belremex.cccone.views.workFile.areas.vehicle

import androidx.annotation.DrawableRes
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.views.workFile.models.ImmutableVehicle

private val DEFAULT_VEHICLE_IMAGE = R.drawable.vehicle_car_bw

val Vehicle.vehicleTypeNameForUPDImage: String
    get() {
        typeCode?.let {
            when (it) {
                "C", "S" -> return VehicleTypeName.car
                "P" -> return VehicleTypeName.pickup
                // Vans share the SUV image
                "U", "V" -> return VehicleTypeName.suv
            }
        }
        // Default to car
        return VehicleTypeName.car
    }
/**
 * Unlike vehicleTypeNameForUPDImage, "V" gets its own van drawable here; for example, "V" gives
 * vehicle_van_bw, not the SUV image.
 */
val ImmutableVehicle.poiImageResId: Int
    @DrawableRes get() {
        typeCode?.let {
            when (it) {
                "V" -> return R.drawable.vehicle_van_bw
                "C", "S" -> return R.drawable.vehicle_car_bw
                "P" -> return R.drawable.vehicle_pickup_bw
                "U" -> return R.drawable.vehicle_suv_bw
            }
        }
        return DEFAULT_VEHICLE_IMAGE
    }
