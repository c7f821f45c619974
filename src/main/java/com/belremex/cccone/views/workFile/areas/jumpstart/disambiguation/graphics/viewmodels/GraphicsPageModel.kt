/*
 * Holds the SVG pages shown in a pager and the selected page index, published as a StateFlow. The
 * constructor gives the shared cache, asset manager and REST client to every SVG model. The index
 * then changes either by a direct swipe or by matching a clicked subgroup's svgId.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import android.content.res.AssetManager
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the SVG pages and the currently selected page index
 */
class GraphicsPageModel(
  val svgModels: List<SVGModel>,
  svgCache: SVGCache,
  assetManager: AssetManager? = null,
  svgRestApi: SVGRestApi
) {

  init {
    svgModels.forEach { child ->
      child.svgCache = svgCache
      child.assetManager = assetManager
      child.svgRestApi = svgRestApi
    }
  }

  /**
   * The setter pushes each value into selectedIndexFlow. swipeToPage does no range check on the
   * page.
   */
  private var selectedIndex = 0
    set(value) {
      field = value
      _selectedIndexFlow.value = value
    }

  /** Current index of the selected page starting at 0 */
  private var _selectedIndexFlow = MutableStateFlow(0)
  val selectedIndexFlow: StateFlow<Int>
    get() = _selectedIndexFlow

  /** Swipe the page view to the selected index */
  fun swipeToPage(page: Int) {
    selectedIndex = page
  }

  fun updatePageFromClickedGroups(sub: JumpstartSubgroupModel) {
    val size = svgModels.size
    // Scans every page. With several matches the last index wins, and with no match the index
    // stays as it was.
    for (index in 0 until size) {
      if (sub.svgModel?.svgId == svgModels[index].svgId) {
        selectedIndex = index
      }
    }
  }
}
