/*
 * Supplies the fixed link and label for the news tile; both are constants, so every instance
 * returns the same values.
 */
package com.belremex.cccone.views.home.home_main.ccc_news

import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.viewModels.TileViewModel
import javax.inject.Inject

private const val NewsUrl = "https://news.northwind.example/news-and-insights/"
private const val NewsText = "Tap here to get news from Northwind"

@ViewScope
class CCCNewsViewModel @Inject constructor() : TileViewModel() {
    val url = NewsUrl
    val text = NewsText
}
