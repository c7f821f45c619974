/*
 * Makes a mutable list of QuickNavSettingModel entries Parcelable by hand. writeToParcel writes
 * the item count and then each item, and CREATOR reads the count and rebuilds that many items in
 * the same order, so both sides must stay in step.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuickNavSettings(
    var items: MutableList<QuickNavSettingModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; two items give an int 2,
        // then item 0, then item 1.
        dest.writeInt(items.count())
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickNavSettings> {
            override fun createFromParcel(parcel: Parcel): QuickNavSettings {
                val itemCount = parcel.readInt()
                val items = ArrayList<QuickNavSettingModel>(itemCount)
                for (i in 0 until itemCount) {
                    items.add(parcelableCreator<QuickNavSettingModel>().createFromParcel(parcel))
                }
                return QuickNavSettings(items)
            }

            override fun newArray(size: Int): Array<QuickNavSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
