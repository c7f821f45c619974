/*
 * Models the point of impact an estimate can record. Each entry carries an integer raw value
 * through RawRepresentable and a readable label from toString. The companion object hands out the
 * full entry list.
 */
package com.belremex.cccone.common.domainObjects.estimate

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class PointOfImpact(override val rawValue: Int) : RawRepresentable<Int> {
    /**
     * Raw values run one above the number in each name, so POI0 is 1 and POI29 is 30; rawValue
     * exposes these numbers, not the ordinals.
     */
    POI0(1),
    POI1(2),
    POI2(3),
    POI3(4),
    POI4(5),
    POI5(6),
    POI6(7),
    POI7(8),
    POI8(9),
    POI9(10),
    POI10(11),
    POI11(12),
    POI12(13),
    POI13(14),
    POI14(15),
    POI15(16),
    POI16(17),
    POI17(18),
    POI18(19),
    POI19(20),
    POI20(21),
    POI21(22),
    POI22(23),
    POI23(24),
    POI24(25),
    POI25(26),
    POI26(27),
    POI27(28),
    POI28(29),
    POI29(30);

    /**
     * Returns the display label, so a template shows text such as Right Front instead of the
     * constant name; because the when is exhaustive, a new entry will not compile until it gets a
     * label.
     */
    override fun toString(): String {
        return when (this) {
            POI0 -> "None"
            POI1 -> "Right Front"
            POI2 -> "Right Pillar"
            POI3 -> "Right Side"
            POI4 -> "Right QP"
            POI5 -> "Right Rear"
            POI6 -> "Rear"
            POI7 -> "Left Rear"
            POI8 -> "Left QP"
            POI9 -> "Left Side"
            POI10 -> "Left Pillar"
            POI11 -> "Left Front"
            POI12 -> "Front"
            POI13 -> "Rollover"
            POI14 -> "Unknown"
            POI15 -> "Total Loss"
            POI16 -> "Non-Collision"
            POI17 -> "Left & Right Side"
            POI18 -> "Front & Rear"
            POI19 -> "All Over"
            POI20 -> "Strip"
            POI21 -> "Undercarriage"
            POI22 -> "Total Burn"
            POI23 -> "Interior Burn"
            POI24 -> "Engine Burn"
            POI25 -> "Fresh Water"
            POI26 -> "Salt Water"
            POI27 -> "Hail"
            POI28 -> "Glass"
            POI29 -> "Vandalism"
        }
    }

    companion object {
        private var list: List<PointOfImpact>? = null

        /**
         * Builds the list from entries in declaration order on the first call and returns the
         * stored list after that; the null check before it is what lets the non-null assertion
         * hold.
         */
        fun getList(): List<PointOfImpact> {
            if (list == null) {
                list = entries.toTypedArray().toList()
            }
            return list!!
        }
    }
}
