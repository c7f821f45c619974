/*
 * Lists the kinds of SOP items with integer raw values from 1 to 13, gives each a display label,
 * and adds flags that sort them into groups. Boolean-style answers form one group, and the
 * warning-light kinds plus UPD form the complex-edit group. toString returns the label, so string
 * interpolation shows text such as "Pass/Fail" rather than the constant name.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class SopItemType(override val rawValue: Int) : RawRepresentable<Int> {
    PassFail(1),
    Checkbox(2),
    PhotoRequired(3),
    RadioPresets(4),
    SeatPositions(5),
    ConvertRO(6),
    UPD(7),
    DashLightsBefore(8),
    Signature(9),
    NoteRequired(10),
    DashLightsAfter(11),
    YesNo(12),
    FormLetter(13);

    val label: String
        get() = when (this) {
            PassFail -> "Pass/Fail"
            Checkbox -> "Checkbox"
            PhotoRequired -> "Photo Required - single"
            RadioPresets -> "Radio Presets"
            SeatPositions -> "Seat Position"
            ConvertRO -> "Convert RO"
            UPD -> "UPD"
            DashLightsBefore -> "Warning Lights (before)"
            Signature -> "Signature"
            NoteRequired -> "Note Required"
            DashLightsAfter -> "Warning Lights (after)"
            YesNo -> "Yes/No"
            FormLetter -> "FormLetter"
        }

    private fun isDashLightType(): Boolean {
        return this == DashLightsBefore || this == DashLightsAfter
    }

    private fun isPriorDamageType(): Boolean {
        return this == UPD
    }

    val isBooleanType: Boolean
        get() = this == PassFail || this == YesNo || this == Checkbox

    /**
     * True only for UPD, DashLightsBefore and DashLightsAfter, so no type is both a boolean type
     * and a complex-edit type.
     */
    val isComplexEditType: Boolean
        get() = isPriorDamageType() || isDashLightType()

    /**
     * These public properties wrap the private checks, so the checks and isComplexEditType share a
     * single definition.
     */
    val isDashLightTypeProperty: Boolean
        get() = isDashLightType()

    val isPriorDamageTypeProperty: Boolean
        get() = isPriorDamageType()

    override fun toString(): String {
        return label
    }

    companion object {
        /**
         * Returns null when no raw value matches, for example 14.
         */
        fun fromRawValue(rawValue: Int): SopItemType? {
            return entries.find { it.rawValue == rawValue }
        }
    }
}
