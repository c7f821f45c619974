package com.belremex.cccone.views.workFile.areas.jumpstart.loading

/**
 * The source of a point of interest selection. This is represented in analytics.
 */
enum class PoiSelectionSource {
    /**
     * Select the point of interest on the graphic viewer.
     */
    Graphic,

    /**
     * Select the point of interest using the dropdown button in the
     * point of interest group.
     */
    DropdownButton;

    /**
     * toString returns the analytics tag, so string templates and logging produce "graphic" or
     * "drop_down" rather than the constant name.
     */
    override fun toString(): String {
        return PoiSelectionSource.getAnalyticsTagFor(this)
    }

    companion object {
        fun getAnalyticsTagFor(source: PoiSelectionSource): String {
            // The exhaustive when forces every new source to be given a tag here before the code
            // compiles.
            return when (source) {
                PoiSelectionSource.Graphic -> "graphic"
                PoiSelectionSource.DropdownButton -> "drop_down"
            }


        }
    }
}
