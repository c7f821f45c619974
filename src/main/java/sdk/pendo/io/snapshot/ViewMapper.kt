package sdk.pendo.io.snapshot

import android.view.View
import sdk.pendo.io.css.Element2
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Interface for mapping Android views to CSS elements
 */
interface ViewMapper<in ViewType : View> {
    /**
     * Maps a view to a CSS element
     *
     * @param id The id to use for the CSS element
     * @param view The view to map
     * @param zIndex The z-index of the CSS element
     * @param privacyConfig The privacy config
     * @return The CSS element
     */
    fun map(id: Int, view: ViewType, zIndex: Int, privacyConfig: PrivacyConfig): Element2
}
