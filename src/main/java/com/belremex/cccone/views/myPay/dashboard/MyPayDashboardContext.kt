/*
 * Describes which paysheet or worksheet the My Pay dashboard shows, plus its feature flags, and
 * makes it Parcelable. writeToParcel writes six values in a fixed order, with booleans as 1 or 0
 * and trackingType as its enum name. contextCreator reads them back in that same order.
 */
package com.belremex.cccone.views.myPay.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayTrackingType

data class MyPayDashboardContext(
    /** The Id of paysheet or worksheet depending on the isWorksheet flag. */
    val paysheetId: Int,
    val isWorksheet: Boolean,
    val hasHRPay: Boolean,
    val hasPayWF: Boolean,
    val trackingType: PayTrackingType,
    val isPayRequestEnabled: Boolean
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = contextCreator
    }

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel exactly; a new field must be added to both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paysheetId)
        dest.writeInt(if (isWorksheet) 1 else 0)
        dest.writeInt(if (hasHRPay) 1 else 0)
        dest.writeInt(if (hasPayWF) 1 else 0)
        // Reading uses valueOf, so a renamed or removed constant throws when an older parcel is
        // read.
        dest.writeString(trackingType.name)
        dest.writeInt(if (isPayRequestEnabled) 1 else 0)
    }
}

private val contextCreator: Parcelable.Creator<MyPayDashboardContext> =
    object : Parcelable.Creator<MyPayDashboardContext> {
        override fun createFromParcel(parcel: Parcel): MyPayDashboardContext {
            return MyPayDashboardContext(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                PayTrackingType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        // The framework fills the null slots afterwards.
        override fun newArray(size: Int): Array<MyPayDashboardContext?> {
            return arrayOfNulls(size)
        }
    }
