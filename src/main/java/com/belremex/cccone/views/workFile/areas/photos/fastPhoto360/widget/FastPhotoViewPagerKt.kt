package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

// Swaps the ViewPager's private scroller through reflection; failures leave the default scroller in place.
fun ViewPager.setViewPageScroller(viewPageScroller: ViewPageScroller) {
    try {
        // Depends on ViewPager's private field name; if it changes, the lookup throws and is
        // silently ignored.
        val field: Field = ViewPager::class.java.getDeclaredField("mScroller")
        field.isAccessible = true
        field.set(this, viewPageScroller)
    }
    catch (e: NoSuchFieldException) {}
    catch (e: IllegalArgumentException) {}
    catch (e: IllegalAccessException) {}
}
