/*
 * Holds the state of a colour picker card: the colour it started with, the colour entered since,
 * the palette to choose from and a limit on the colour text length. The companion builds an
 * exterior and an interior variant, each with its own title, palette and maximum length read from
 * resources. Reading source tags the input as Manual once the colour differs from the starting
 * one, unless the source is Picker. Only the starting colour, title, palette and limit are
 * parcelled, so updatedColor and source begin again from their defaults after a restore.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.vehicle.ColorInputSource
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable

class ColorPickerViewModel(
    val currentColor: String = "",
    val title: String = "",
    val colorItems: List<ColorPaletteItem>,
    val maxColorTextLength: Int = Int.MAX_VALUE
) : BindableViewModel(), Parcelable, ParcelableObservable {

    /**
     * Starts equal to currentColor, and source compares the two values to detect an edit.
     */
    var updatedColor: String = currentColor

    /**
     * The getter can rewrite the stored value: if the colour changed and the source is not Picker,
     * it becomes Manual and then stays Manual. For example, None with currentColor "Red" and
     * updatedColor "Blue" returns Manual, while Picker stays Picker.
     */
    var source: ColorInputSource = ColorInputSource.None
        get() {
            val isPicker = (field == ColorInputSource.Picker)
            if (colorChanged() && !isPicker) {
                field = ColorInputSource.Manual
            }
            return field
        }

    private fun colorChanged() = currentColor != updatedColor

    companion object {
        fun createExteriorColorPickerViewModel(
            exteriorColor: String,
            resolver: ResourceResolver,
            colorsListFactory: ColorsListFactory
        ): ColorPickerViewModel {
            val title = resolver.getString(R.string.titleCardVehicleExterior)
            // The items come from the factory's lazy properties, so if both pickers get the same
            // factory, they share one instance for each colour they have in common, such as black
            // or grey.
            val colorItems = with(resolver) {
                listOf(
                    colorsListFactory.white,
                    colorsListFactory.silver,
                    colorsListFactory.grey,
                    colorsListFactory.black,
                    colorsListFactory.red,
                    colorsListFactory.blue,
                    colorsListFactory.green,
                    colorsListFactory.tan,
                    colorsListFactory.burgundy,
                    colorsListFactory.orange,
                    colorsListFactory.gold,
                    colorsListFactory.brown
                )
            }
            val maxLength = resolver.getInteger(R.integer.exteriorColorMaxLength)
            return ColorPickerViewModel(exteriorColor, title, colorItems, maxLength)
        }

        fun createInteriorColorPickerViewModel(
            interiorColor: String,
            resolver: ResourceResolver,
            colorsListFactory: ColorsListFactory
        ): ColorPickerViewModel {
            val title = resolver.getString(R.string.titleCardVehicleInterior)
            val colorItems = with(resolver) {
                listOf(
                    colorsListFactory.black,
                    colorsListFactory.charcoal,
                    colorsListFactory.grey,
                    colorsListFactory.beige
                )
            }
            val maxLength = resolver.getInteger(R.integer.interiorColorMaxLength)
            return ColorPickerViewModel(interiorColor, title, colorItems, maxLength)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ColorPickerViewModel> = Creator()
    }

    class Creator : Parcelable.Creator<ColorPickerViewModel> {
        override fun createFromParcel(parcel: Parcel): ColorPickerViewModel {
            val currentColor = parcel.readString()!!
            val title = parcel.readString()!!
            // Reads the item count that writeToParcel wrote, then reads that many items in
            // sequence from the same parcel.
            val colorItems = List(parcel.readInt()) { ColorPaletteItem.CREATOR.createFromParcel(parcel) }
            val maxColorTextLength = parcel.readInt()
            return ColorPickerViewModel(currentColor, title , colorItems, maxColorTextLength)
        }

        override fun newArray(size: Int): Array<ColorPickerViewModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currentColor)
        writeString(title)
        val size = colorItems.size
        writeInt(size)

        colorItems.forEach { colorItem ->
            colorItem.writeToParcel(this, flags)
        }

        writeInt(maxColorTextLength)
    }
}
