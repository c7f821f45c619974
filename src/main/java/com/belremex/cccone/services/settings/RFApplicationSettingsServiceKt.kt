@file:JvmName("RFApplicationSettingsServiceKt")

package com.belremex.cccone.services.settings

import com.belremex.framework.core.android.configuration.Setting

/**
 * convert from the old Setting implementation
 */
internal fun com.belremex.core.android.configuration.Setting<Any>.toNewTemplate(): Setting<Any> = Setting(name, value)
