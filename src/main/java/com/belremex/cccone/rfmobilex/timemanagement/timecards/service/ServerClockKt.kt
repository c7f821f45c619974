@file:JvmName("ServerClockKt")

package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

/** Drift (minutes) beyond which the device clock differs enough from the server to log a warning. */
const val SERVER_CLOCK_WARNING_WINDOW_MINUTES = 2
