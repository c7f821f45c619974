/*
 * Carries a paysheet id, four flags and a tracking type between Android components by writing them
 * to a Parcel by hand. writeToParcel and createFromParcel form a pair: fields go out and come back
 * in one fixed order, so both must change together.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

import android.os.Parcel
import android.os.Parcelable

import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayTrackingType

data class MyPayDashboardContext(
        val paysheetId: Int,
        val isWorksheet: Boolean,
        val hasHRPay: Boolean,
        val hasPayWF: Boolean,
        val trackingType: PayTrackingType,
        val isPayRequestEnabled: Boolean
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(paysheetId)
            // Booleans travel as 1 or 0, and reading treats any nonzero int as true.
            parcel.writeInt(  if(isWorksheet) 1 else 0)
            parcel.writeInt(  if(hasHRPay) 1 else 0)
            parcel.writeInt(  if(hasPayWF) 1 else 0)
            // The enum is written by constant name, so valueOf throws on read if that name matches
            // no PayTrackingType constant.
            parcel.writeString(trackingType.name)
            parcel.writeInt(  if(isPayRequestEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyPayDashboardContext> {
            override fun createFromParcel(parcel: Parcel): MyPayDashboardContext {
                return MyPayDashboardContext(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        PayTrackingType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MyPayDashboardContext?> {
                return arrayOfNulls(size)
            }
        }
    }
