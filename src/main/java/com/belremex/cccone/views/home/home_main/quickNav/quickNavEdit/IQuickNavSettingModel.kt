/*
 * Describes one quick-nav entry: fixed id, title and icon, plus four mutable flags.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

interface IQuickNavSettingModel {
    val id: Int
    val title: String
    val iconInfo: IconInfo
    var isFavorite: Boolean
    var isAvailable: Boolean
    var isNew: Boolean
    var isEnabled: Boolean
}
