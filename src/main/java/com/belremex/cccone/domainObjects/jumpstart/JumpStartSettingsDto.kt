/*
 * Parcelable mirror of JumpStartSettings, with conversions both ways for single items and for
 * lists. The parcel holds the key string and then the value string, and either one may be null.
 */
package com.belremex.cccone.domainobjects.jumpstart

import android.os.Parcel
import android.os.Parcelable

data class JumpStartSettingsDto(val key: String?, val value: String?) : Parcelable {

    constructor(settings: JumpStartSettings) : this(key = settings.key, value = settings.value)

    fun toDomainObject(): JumpStartSettings = JumpStartSettings(key = key, value = value)

    companion object {
        // Maps each domain setting to a DTO in order; an empty list gives an empty list.
        fun toJSSettingsDtoList(settings: List<JumpStartSettings>): List<JumpStartSettingsDto> =
            settings.map { JumpStartSettingsDto(it) }

        fun toJSSettingsDOList(settings: List<JumpStartSettingsDto>): List<JumpStartSettings> =
            settings.map { it.toDomainObject() }


        @JvmField
        val CREATOR: Parcelable.Creator<JumpStartSettingsDto> =
            object : Parcelable.Creator<JumpStartSettingsDto> {
                override fun createFromParcel(parcel: Parcel): JumpStartSettingsDto {
                    // Reads the key first and then the value, matching the write order in
                    // writeToParcel.
                    val key = parcel.readString()
                    val value = parcel.readString()

                    return JumpStartSettingsDto(key = key, value = value)
                }

                override fun newArray(size: Int): Array<JumpStartSettingsDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }
}
