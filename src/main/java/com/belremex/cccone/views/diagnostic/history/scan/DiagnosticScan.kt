/*
 * Holds one diagnostic scan's display fields as an immutable value that Android can pass between
 * components as a Parcelable, plus a helper that turns a display name into initials. A parcel is
 * read back by position, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order and encoding. Adding or reordering a constructor parameter needs matching edits in both.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every field is nullable except isEstimator, which defaults to false, and the data class bases
 * equality and copy on all seventeen properties.
 */
data class DiagnosticScan(
    val scanId: Int?,
    val ownerName: String?,
    val repairOrderNumber: String?,
    val vehicleDescription: String?,
    val scanDateString: String?,
    val estimatorInitials: String?,
    val primaryPhotoGuid: String?,
    val scanDate: Date?,
    val scanTypeDate: String?,
    val scanTypeName: String?,
    val scanPhaseName: String?,
    val scanTitle: String?,
    val vin: String?,
    val vehicleYear: String?,
    val vehicleMake: String?,
    val vehicleModel: String?,
    val isEstimator: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (scanId == null) {
            // Writing only the flag for a null id means the reader consumes no id slot in that
            // case.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scanId)
        }
        dest.writeString(ownerName)
        dest.writeString(repairOrderNumber)
        dest.writeString(vehicleDescription)
        dest.writeString(scanDateString)
        dest.writeString(estimatorInitials)
        dest.writeString(primaryPhotoGuid)
        // The Date goes through Java serialization, which also carries null, and the reader casts
        // it back to Date?.
        dest.writeSerializable(scanDate)
        dest.writeString(scanTypeDate)
        dest.writeString(scanTypeName)
        dest.writeString(scanPhaseName)
        dest.writeString(scanTitle)
        dest.writeString(vin)
        dest.writeString(vehicleYear)
        dest.writeString(vehicleMake)
        dest.writeString(vehicleModel)
        // The Boolean is stored as a 1 or 0 int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isEstimator) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DiagnosticScan> {
        override fun createFromParcel(parcel: Parcel): DiagnosticScan {
            // Values are read in constructor order, which matches the write order. For scanId the
            // flag is read first, and the id is read only when the flag is nonzero.
            return DiagnosticScan(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiagnosticScan?> {
            // Every slot starts as null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
}

/** Gets a ' ' separated concatenation of first letter of first and last names. */
internal fun String.getServiceWriterInitials(): String {
    // Splitting on a single space turns leading or doubled spaces into empty tokens, which the
    // isNotEmpty checks render as missing letters. Only the first two tokens count, so "Ann Marie
    // Lee" gives "A M".
    val names = this.split(" ")
    // The branches yield a Char or a String, so the whole expression is turned into a String at
    // the end. For example, "Jane Doe" gives "J D".
    return if (names.size > 1) {
        val firstName = names[0]
        val lastName = names[1]
        "${if (firstName.isNotEmpty()) firstName[0] else ""} ${if (lastName.isNotEmpty()) lastName[0] else ""}"
    } else if (names.size == 1) {
        val firstName = names[0]
        // A single name gives one letter, so "Sam" gives "S", and an empty receiver gives "".
        if (firstName.isNotEmpty()) firstName[0] else ""
    } else {
        ""
    }.toString()
}
