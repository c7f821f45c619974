package com.belremex.cccone.views.home

/**
 * Key used for storing state indicating whether or not the view has been initially shown
 */
const val VIEW_APPEARED_KEY = "VIEW_APPEARED_KEY"
