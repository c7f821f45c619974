/*
 * Holds one palette swatch: a display name, a packed ARGB colour and whether it is drawn with a
 * border. It also flattens itself into a Parcel, so it can travel inside a parcelled view model
 * such as the colour picker.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable

data class ColorPaletteItem(
    val name: String,
    @ColorInt val colorInt: Int,
    val isBordered: Boolean
) : BindableViewModel(), Parcelable, ParcelableObservable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPaletteItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the fixed order name, colour, border flag, and Creator.createFromParcel
     * must read them back in exactly this order. The Boolean is written as the Int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(colorInt)
        dest.writeInt(if (isBordered) 1 else 0)
    }

    class Creator : Parcelable.Creator<ColorPaletteItem> {
        override fun createFromParcel(parcel: Parcel): ColorPaletteItem {
            // The non-null assertion throws if the string read at this position is null.
            val name = parcel.readString()!!
            val colorInt = parcel.readInt()
            // Any nonzero value reads as true, which matches the 1 or 0 written by writeToParcel.
            val isBordered = parcel.readInt() != 0
            return ColorPaletteItem(name, colorInt, isBordered)
        }

        override fun newArray(size: Int): Array<ColorPaletteItem?> {
            return arrayOfNulls(size)
        }
    }
}
