/*
 * Declares the app's shared Compose colors as top-level constants in 0xAARRGGBB hex form. Some
 * semantic names point at earlier grey or green values, so those names change together with their
 * source. Everything here is a plain value with no state and no call order.
 */
package com.belremex.cccone.xrfmobile

import androidx.compose.ui.graphics.Color

val grey38 = Color(0xFF616161)
val grey46 = Color(0xFF757575)
val grey62 = Color(0xFF9E9E9E)
val grey68 = Color(0xFFADADAD)
val grey74 = Color(0xFFC9C9C9)

val primaryText = Color(0xFF333333)
/**
 * These aliases reuse the numbered greys, so editing grey38 through grey68 also changes
 * secondaryText, midGrey, lightGrey and lightText.
 */
val secondaryText = grey38
val midGrey = grey46
val lightGrey = grey62
val lightText = grey68
val secondaryGrey = Color(0xFFB0BEC5)
val disabledGrey = Color(0xFFD4D4D4)
val dividerGrey = Color(0xFFE0E0E0)
val checkmarkGrey = Color(0xFFCCCCCC)

val primaryBg = Color(0xFFEEEEEE)
val secondaryBg = Color(0xFFFFFFFF)
val primaryBlue = Color(0xFF039BE5)
val primaryBlue300 = Color(0xFF4FC3F7)
/**
 * Alpha 0x41 is 65 of 255, about 25 percent opacity, over the same RGB as primaryBlue.
 */
val primaryBlue25 = Color(0x41039BE5)
val secondaryBlue = Color(0xFF0288D1)
val green = Color(0xFF06B818)
val purple = Color(0xFFAB47BC)
val orange = Color(0xFFFB8C00)
val red = Color(0xFFEC3320)
val yellow = Color(0xFFF7C305)
val badgeColor = Color(0xFFEF5350)
val errorColor = Color(0xFFEF5350)
val teal200 = Color(0xFF03DAC6)

val darkGreen = Color(0xFF31B03C)

val warningOrange = Color(0xFFF57C00)

val chatBotDisconnected = Color(0xFFBDBDBD)
val chatBotConnected = green
val localChatSender = Color(0xFF79C5EA)
val waveBlue = Color(0xFF2675D7)
val waveDarkPurple = Color(0xFF682C90)

val partUkGroupBg = Color(0xFFF5F5F5)
/**
 * Alpha 0xCC is 204 of 255, about 80 percent opacity.
 */
val laborHourPickerBg = Color(0xCCEFEFEF)
val laborHourPickerBlue = Color(0xFF4498DF)
val lightContentBackgroundColor = Color(0xFFD2D2D2)

val disabledBackground = Color(0xFFEFEFEF)
val buildSheetBlue = Color(0xFF199BE5)
