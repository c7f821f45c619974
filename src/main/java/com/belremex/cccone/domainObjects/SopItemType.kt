/*
 * Identifiable SOP item types, each keyed by a fixed integer id and given a display label. Derived
 * flags group the types for callers: boolean-answer types versus complex-edit types. The
 * complex-edit group combines the private dash-light and prior-damage checks.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * The id is the Identifiable key, so ids must stay unique and must not change for existing
 * entries.
 */
enum class SopItemType(override val id: Int) : Identifiable<Int> {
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

    /**
     * Returns a local app specific label matching the type id, used to display a workfile item type
     *
     * @return label used within the app
     */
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

    /**
     * Helper to identify whether or not the type is a dashlight type
     * related to dash lights measurements.
     */
    private val isDashLightType: Boolean
        get() = this === DashLightsBefore || this === DashLightsAfter

    /**
     * Helper to identify whether or not the type is related to
     * prior damage update (UPD) type.
     */
    private val isPriorDamageType: Boolean
        get() = this === UPD

    /**
     * Checks if a SOP Item type is of a boolean type
     * (Yes/No, Checkbox, Pass/Fail)
     *
     * @return true if a boolean type
     */
    val isBooleanType: Boolean
        get() = this === PassFail || this === YesNo || this === Checkbox

    /**
     * Checks if the SOP Item type is considered a complex item
     * (prior damage or dash lights).
     *
     * @return true if a prior damage or dash lights item; otherwise false
     */
    val isComplexEditType: Boolean
        get() = isPriorDamageType || isDashLightType

    /**
     * String conversion shows the display label rather than the constant name. For example,
     * DashLightsBefore prints as "Warning Lights (before)".
     */
    override fun toString(): String {
        return label
    }
}
