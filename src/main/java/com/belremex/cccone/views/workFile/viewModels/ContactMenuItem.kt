package com.belremex.cccone.views.workFile.viewModels

import androidx.annotation.DrawableRes
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.R

/**
 * A basic view model that hold information for a menu item related to the
 * contacts area.
 *
 * @property iconDrawableRes An optional resource reference for a drawable that can be used for local display by the client
 * @property title The title for this menu item that can used as an accessibility label
 * @property action An action related to this menu item
 * @property isPreferred If the represented contact is preferred, this value is `true`
 * @property highlight Set to true if this item should be highlighted
 */
data class ContactMenuItem(
    override val type: WorkfileMenuItemType,
    @DrawableRes override val iconDrawableRes: Int = 0,
    override val title: String = "",
    override val action: Action? = null,
    var isPreferred: Boolean = false,
    override val dp: Int = 0,
    override val highlight: Boolean = false
) : IWorkfileMenuItem {

    /**
     * Factories leave isPreferred false; since it is a var, callers set it after creation when the
     * contact is preferred.
     */
    companion object {
        /**
         * Helper for creating a menu item view model for calling a phone number.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createCallContactModel(action: Action): ContactMenuItem {
            // The call item takes its title from the CallCustomer type, so the label matches the
            // type rather than any contact name.
            return ContactMenuItem(
                type = WorkfileMenuItemType.CallCustomer,
                iconDrawableRes = R.drawable.ic_phone_menu,
                title = WorkfileMenuItemType.CallCustomer.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for emailing an address.
         *
         * @param action The action to be invoked
         *
         * @return A menu item view model
         */
        fun createEmailContactModel(action: Action): ContactMenuItem {
            // Same pattern as the call item, using the EmailCustomer type and the email icon.
            return ContactMenuItem(
                type = WorkfileMenuItemType.EmailCustomer,
                iconDrawableRes = R.drawable.ic_email_menu,
                title = WorkfileMenuItemType.EmailCustomer.title,
                action = action
            )
        }

        /**
         * Helper for creating a menu item view model for a "title" item.
         *
         * @param title The title
         *
         * @return A menu item view model
         */
        fun createTitleModel(title: String): ContactMenuItem {
            // A title row has no icon or action, so only the text is shown.
            return ContactMenuItem(
                type = WorkfileMenuItemType.Title,
                title = title
            )
        }

        /**
         * Helper for creating a menu item view model for a spacer item.
         *
         * @return A menu item view model
         */
        fun createSpacerModel(heightDp: Int): ContactMenuItem {
            // Spacer rows hold only their height in dp; a height of 0 gives a row with no height.
            return ContactMenuItem(
                type = WorkfileMenuItemType.Spacer,
                dp = heightDp
            )
        }
    }
}
