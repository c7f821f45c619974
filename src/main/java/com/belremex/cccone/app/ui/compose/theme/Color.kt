/*
 * Defines the app's Compose colors as 0xAARRGGBB literals, where the first byte is alpha. Several
 * role names, such as secondaryText, midGrey and chatBotConnected, are aliases of other values
 * here, so changing a base color also recolors them.
 */
package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.ui.graphics.Color

val grey38 = Color(0xFF616161)
val grey46 = Color(0xFF757575)
val grey62 = Color(0xFF9E9E9E)
val grey68 = Color(0xFFADADAD)
val grey74 = Color(0xFFC9C9C9)

val primaryText = Color(0xFF333333)
/**
 * These four roles reuse the grey bases above, so editing grey38 through grey68 changes secondary
 * text, mid, light and light-text colors too.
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

/**
 * Alpha 0x99 is 153/255, about 60% opaque black, so content behind the popup shows through; the
 * divider's 0x33 is about 20% white.
 */
val optionPopupBackground = Color(0x99000000)
val optionPopupDivider = Color(0x33FFFFFF)

val primaryBlue = Color(0xFF039BE5)
val disabledPrimaryBlue = Color(0xFF8BC3E5)
/**
 * Same RGB as primaryBlue with alpha 0x41, which is 65/255, about 25%.
 */
val primaryBlue25 = Color(0x41039BE5)
val secondaryBlue = Color(0xFF0288D1)

val green = Color(0xFF06B818)

val purple = Color(0xFFAB47BC)

val orange = Color(0xFFFB8C00)
val orangeFEF2E5 = Color(0xFFFEF2E5)

val red = Color(0xFFEC3320)
val errorRedOrange = Color(0xFFD94530)

val yellow = Color(0xFFF7C305)

val badgeColor = Color(0xFFEF5350)

val teal200 = Color(0xFF03DAC6)

val chatBotDisconnected = Color(0xFFBDBDBD)
/**
 * Aliased to green, so it follows any change to that value.
 */
val chatBotConnected = green

val localChatSender = Color(0xFF79C5EA)

val waveBlue = Color(0xFF2675D7)
val waveDarkPurple = Color(0xFF682C90)

val partUkGroupBg = Color(0xFFF5F5F5)
/**
 * Alpha 0xCC is 204/255, about 80% opaque.
 */
val laborHourPickerBg = Color(0xCCEFEFEF)
val laborHourPickerBlue = Color(0xFF4498DF)

val lightContentBackgroundColor = Color(0xFFD2D2D2)
val pagerIndicator = Color(0xFFEFEFEF)

val cameraToolbarBackground = Color(0xFF222222)
val buildSheetBlue = Color(0xFF199BE5)
val searchHint = Color(0xFFC7C7C7)

val gunMetal = Color(0xFF2A3439)
