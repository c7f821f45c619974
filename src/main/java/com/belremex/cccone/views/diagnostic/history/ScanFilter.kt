/*
 * Describes one history filter and derives all of its criteria from the display label alone.
 * create maps a known label to an order number, then maps that order to a phase, a type or the
 * assigned-to-me flag. An unknown label becomes a keyword filter with order 0. The class writes
 * itself to a Parcel with a presence int before each nullable field, so writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.belremex.cccone.views.diagnostic.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CheckResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanPhase
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanType

data class ScanFilter(
    val displayName: String,
    val displayOrder: Int?,
    val scanPhase: ScanPhase?,
    val scanType: ScanType?,
    val assignToMe: Boolean?,
    val keyword: String?
) : Parcelable {

    companion object {
        fun create(displayName: String): ScanFilter {
            val order = getScanOrder(displayName)
            val phase = scanPhase(order)
            val type = scanType(order)
            // Only order 7 sets assignToMe, and every other order leaves it null rather than
            // false. For example, "Pre-repair" gives order 1, phase PreRepair, and null type,
            // assigned and keyword.
            val assigned = if (order == 7) true else null
            // Order 0 means the label matched none of the fixed names, so the label itself is kept
            // as a free-text keyword. For example, "bumper" gives order 0 and keyword "bumper".
            val keyword = if (order == 0) displayName else null
            return ScanFilter(displayName, order, phase, type, assigned, keyword)



        }

        @CheckResult
        private fun getScanOrder(displayName: String): Int {
            // Matching is exact and case-sensitive, so "pre-repair" falls through to 0 and becomes
            // a keyword filter.
            return when (displayName) {
                "Pre-repair" -> 1
                "In-process" -> 2
                "Post-repair" -> 3
                "Diagnostic scan" -> 4
                "Clear codes" -> 5
                "Calibration" -> 6
                "Assigned to me" -> 7
                else -> 0
            }
        }

        private fun scanPhase(displayOrder: Int): ScanPhase? {
            return when (displayOrder) {
                1 -> ScanPhase.PreRepair
                2 -> ScanPhase.InProcess
                3 -> ScanPhase.PostRepair
                else -> null
            }
        }
        private fun scanType(displayOrder: Int): ScanType? {
            return when (displayOrder) {
                4 -> ScanType.Diagnostic
                5 -> ScanType.ClearCodes
                6 -> ScanType.Calibration
                else -> null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScanFilter> = object : Parcelable.Creator<ScanFilter> {
            override fun createFromParcel(parcel: Parcel): ScanFilter {
                // Reads must follow writeToParcel's sequence. A 0 flag means null and no value
                // follows. For assignToMe, a second int of 0 is false and anything else is true.
                return ScanFilter(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ScanPhase.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ScanType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ScanFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(displayName)
            if (displayOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(displayOrder);
            }

            if (scanPhase == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(scanPhase.name)
            }

            if (scanType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(scanType.name)
            }

            if (assignToMe == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (assignToMe) 1 else 0)
            }

            writeString(keyword)
        }
    }
}
