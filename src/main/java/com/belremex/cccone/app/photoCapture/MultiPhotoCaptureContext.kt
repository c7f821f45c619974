/*
 * Holds the camera options for multi-photo capture and makes them Parcelable so they can cross
 * Android component boundaries. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order and with the same types. If a field is added or reordered in one of
 * them but not the other, every later value is read wrongly. Booleans travel as 1 or 0 ints, and
 * the overlay type travels as its enum name.
 */
package com.belremex.cccone.app.photoCapture

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.app.camera.CameraOverlayType
import com.belremex.cccone.app.camera.IPhotoCaptureContext

data class MultiPhotoCaptureContext constructor(
    override val isRetake: Boolean = false,
    override val useFrontCamera: Boolean = false,
    val zoomVisibility: Int = 0,
    val focusIndicatorVisibility: Int = 0,
    val exposureControlVisibility: Int = 0,
    val selfieButtonVisibility: Int = 0,
    val shouldDisplayExposureControlOnTap: Boolean = true,
    val cameraOverlayType: CameraOverlayType = CameraOverlayType.None,
    val overlayCameraTitle: String = "",
    val useOverlayFlash: Boolean = false
) : IPhotoCaptureContext, Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRetake) 1 else 0)
        dest.writeInt(if (useFrontCamera) 1 else 0)
        dest.writeInt(zoomVisibility)
        dest.writeInt(focusIndicatorVisibility)
        dest.writeInt(exposureControlVisibility)
        dest.writeInt(selfieButtonVisibility)
        dest.writeInt(if (shouldDisplayExposureControlOnTap) 1 else 0)
        // The enum travels by its name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        dest.writeString(cameraOverlayType.name)
        dest.writeString(overlayCameraTitle)
        dest.writeInt(if (useOverlayFlash) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MultiPhotoCaptureContext> {
        override fun createFromParcel(parcel: Parcel): MultiPhotoCaptureContext {
            // Arguments are read positionally in write order. readInt() != 0 turns 1 and 0 back
            // into booleans. The !! calls rely on writeToParcel always writing non-null strings.
            return MultiPhotoCaptureContext(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                CameraOverlayType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the given size with every slot null, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<MultiPhotoCaptureContext?> {
            return arrayOfNulls(size)
        }
    }
}
