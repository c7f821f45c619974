/*
 * Converts a JumpStartBeginResponse to and from a Parcelable DTO that holds three nullable lists:
 * universal keys, predictions and settings. Each list is mapped element by element through the
 * list helpers on its element DTO's companion. In the parcel, each list is stored in the fixed
 * order universal keys, predictions, settings: a presence flag (0 for null, 1 for present), then
 * the size, then each element's own fields. createFromParcel reads in exactly that order, so any
 * change to one side must be made to the other.
 */
package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class JumpStartBeginResponseDto(
	val universalKeys: List<UniversalKeyEntryDto>?,
	val predictions: List<UniversalKeyPredictionDto>?,
	val settings: List<JumpStartSettingsDto>?
) : Parcelable {


    /**
     * Builds the DTO from the domain response; ?.let keeps a null list null instead of turning it
     * into an empty list.
     */
    constructor(resp: JumpStartBeginResponse) : this(
        universalKeys =  resp.universalKeys?.let { UniversalKeyEntryDto.toUKEntryDtoList(it) },
        predictions =  resp.predictions?.let { UniversalKeyPredictionDto.toUKPredictionDtoList(it) },
        settings =  resp.settings?.let { JumpStartSettingsDto.toJSSettingsDtoList(it) }
    )

    /**
     * Maps back to the domain object and keeps nulls, so a missing list and an empty list stay
     * distinct after the round trip.
     */
    fun toDomainObject(): JumpStartBeginResponse = JumpStartBeginResponse(
        universalKeys =  universalKeys?.let { UniversalKeyEntryDto.toUKEntryDOList(it) },
        predictions =  predictions?.let { UniversalKeyPredictionDto.toUKPredictionDOList(it) },
        settings =  settings?.let { JumpStartSettingsDto.toJSSettingsDOList(it) }
    )

    /**
     * Zero means the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the universal keys.
        if (universalKeys == null) {
            // A 0 flag marks a null list, and no size follows it, so the reader must skip the
            // count in this case.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the presence flag; for example, two keys write 1, then 2, then two
            // element records.
            dest.writeInt(universalKeys.size)
            for (i in universalKeys) {
                // Elements are written inline through their own writeToParcel with no class name,
                // so the reader must decode them with the matching CREATOR directly.
                i.writeToParcel(dest, flags)
            }
        }

        // Write the predictions.
        if (predictions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(predictions.size)
            for (i in predictions) {
                i.writeToParcel(dest, flags)
            }
        }

        // Write the settings.
        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(settings.size)
            for (i in settings) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpStartBeginResponseDto> = object : Parcelable.Creator<JumpStartBeginResponseDto> {
            // Reads each list's flag, size and elements in the same order writeToParcel wrote
            // them; reading out of order would misread every value that follows.
            override fun createFromParcel(parcel: Parcel): JumpStartBeginResponseDto {
                // Read the universal keys if there are any
                val universalKeys: MutableList<UniversalKeyEntryDto>? =
                    if (parcel.readInt() == 0) {

                    null

                } else {

                    val numUniversalKeys = parcel.readInt()
                    // Capacity is preallocated from the stored count.
                    val universalKeys: MutableList<UniversalKeyEntryDto> = ArrayList<UniversalKeyEntryDto>(
                        numUniversalKeys
                    )

                    // Each element's CREATOR consumes its own fields from the shared parcel
                    // position, so the elements must be read one after another.
                    for (i in 0 until numUniversalKeys) universalKeys.add(UniversalKeyEntryDto.CREATOR.createFromParcel(parcel))

                    universalKeys
                }

                // Read the predictions if there are any
                val predictions: MutableList<UniversalKeyPredictionDto>? =
                    if (parcel.readInt() == 0) {

                    null

                } else {

                    val numPredictions = parcel.readInt()
                    val predictions: MutableList<UniversalKeyPredictionDto> = ArrayList<UniversalKeyPredictionDto>(
                        numPredictions
                    )

                    for (i in 0 until numPredictions) predictions.add(UniversalKeyPredictionDto.CREATOR.createFromParcel(parcel))

                    predictions
                }

                // Read the settings if there are any
                val settings: MutableList<JumpStartSettingsDto>? =
                    if (parcel.readInt() == 0) {

                    null

                } else {

                    val numSettings = parcel.readInt()
                    val settings: MutableList<JumpStartSettingsDto> = ArrayList<JumpStartSettingsDto>(
                        numSettings
                    )

                    for (i in 0 until numSettings) settings.add(JumpStartSettingsDto.CREATOR.createFromParcel(parcel))

                    settings
                }

                // The mutable lists are handed to the constructor as read-only List properties.
                return JumpStartBeginResponseDto(universalKeys, predictions, settings)
            }

            override fun newArray(size: Int): Array<JumpStartBeginResponseDto?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
