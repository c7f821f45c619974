package com.belremex.framework.core.common.analytics

/**
 * An analytics event category; [name] is the category reported with each event.
 */
abstract class Category(val name: String)
