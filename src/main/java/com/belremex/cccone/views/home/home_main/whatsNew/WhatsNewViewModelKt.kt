/*
 * Wraps strings as bulleted items that all share the What's New indentation and bullet color, so
 * callers pass only the text. toBulletedItemList keeps the order and length of its input.
 */
@file:JvmName("WhatsNewViewModelKt")

package com.belremex.cccone.views.home.home_main.whatsNew

import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.BULLET_COLOR_REF
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.INDENTATION
import com.belremex.framework.ui.BulletedListItem

/**
 *  Extension functions used by whatsNew features
 */
fun List<String>.toBulletedItemList() = map { item ->
    BulletedListItem(INDENTATION, item, BULLET_COLOR_REF)
}

/**
 * Appends in place and returns add's Boolean result.
 */
fun ArrayList<BulletedListItem>.addBulletedListItem(text: String) =
    this.add(BulletedListItem(INDENTATION, text, BULLET_COLOR_REF))
