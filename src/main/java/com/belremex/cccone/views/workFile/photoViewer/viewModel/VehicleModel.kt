/*
 * Holds a vehicle's details as an immutable model whose fields are all nullable, and lets it
 * travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel form a matching pair
 * that writes and reads every field in the same fixed order. Adding, removing or reordering a
 * field must be done the same way in both, or each later field is read from the wrong position.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.VehicleCondition
import java.util.Date

class VehicleModel(
    val cccRefID: String? = null,
    val typeCode: String? = null,
    val vinNumber: String? = null,
    val year: Int? = null,
    val primaryPOI: PointOfImpact? = null,
    val secondaryPOI: PointOfImpact? = null,

    val productionDate: Date? = null,
    val isDrivable: Boolean? = null,
    val condition: VehicleCondition? = null,
    val fuelLevel: Int? = null,
    val interiorColor: String? = null,
    val exteriorColor: String? = null,
    val trimCode: String? = null,
    val paintCode: String? = null,

    val licensePlateStateCode: String? = null,
    val licensePlateNumber: String? = null,
    val mileageIn: Long? = null,
    val licensePlateExpirationDate: Date? = null
) : Parcelable {

    /**
     * No special contents such as file descriptors are flagged, so the bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel.writeString accepts null. Other nullable values
     * are written as a presence flag first: 0 for null, or 1 followed by the value. For example,
     * year = 2018 writes 1 then 2018, while a null year writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cccRefID)
        dest.writeString(typeCode)
        dest.writeString(vinNumber)
        if (year == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(year!!)
        }
        if (primaryPOI == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Enums are stored by constant name and rebuilt with valueOf, so renaming a constant
            // makes valueOf throw on data written under the old name.
            dest.writeString(primaryPOI!!.name)
        }
        if (secondaryPOI == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(secondaryPOI!!.name)
        }
        // Dates go through Java serialization, which carries null without a flag.
        dest.writeSerializable(productionDate)
        if (isDrivable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The Boolean becomes two ints: flag 1, then 1 for true or 0 for false. On reading,
            // any non-zero value maps back to true.
            dest.writeInt(if (isDrivable == true) 1 else 0)
        }
        if (condition == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(condition!!.name)
        }
        if (fuelLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(fuelLevel!!)
        }
        dest.writeString(interiorColor)
        dest.writeString(exteriorColor)
        dest.writeString(trimCode)
        dest.writeString(paintCode)
        dest.writeString(licensePlateStateCode)
        dest.writeString(licensePlateNumber)
        if (mileageIn == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Mileage is a Long, so it needs writeLong here and the matching readLong when
            // reading.
            dest.writeLong(mileageIn!!)
        }
        dest.writeSerializable(licensePlateExpirationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleModel> = object : Parcelable.Creator<VehicleModel> {
            override fun createFromParcel(parcel: Parcel): VehicleModel {
                return VehicleModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else PointOfImpact.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else PointOfImpact.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else VehicleCondition.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<VehicleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
