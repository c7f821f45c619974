package com.belremex.cccone.views.navigationHub.user_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView

import com.belremex.cccone.databinding.UserAvatarViewBinding

/**
 * Shows the display name, repairer name and avatar. Both texts show the defaults until the setters
 * are called.
 */
class UserAvatarView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {
    private val binding: UserAvatarViewBinding
    private val displayNameTextView: TextView
    private val repairerTextView: TextView
    /**
     * This is a var because clearAvatarHeroView swaps in a new instance. References to the old
     * view held elsewhere are stale after that.
     */
    var avatarHeroView: UserAvatarHeroView

    init {
        val inflater = LayoutInflater.from(context)
        binding = UserAvatarViewBinding.inflate(inflater, this, true)
        displayNameTextView = binding.displayNameTextView
        repairerTextView = binding.repairerNameTextView
        avatarHeroView = binding.userAvatarHero

        displayNameTextView.text = DEFAULT_DISPLAY_NAME
        repairerTextView.text = DEFAULT_REPAIR_FACILITY
    }

    fun setDisplayName(displayName: String) {
        displayNameTextView.text = displayName
    }

    fun setRepairerName(repairerName: String) {
        repairerTextView.text = repairerName
    }

    /**
     * Removes the current [UserAvatarHeroView] and replaces it with a new one at the same position,
     * so that the default avatar is displayed again.
     */
    fun clearAvatarHeroView() {
        // The cast expects the hero view to be attached to a ViewGroup. If it has no parent, the
        // cast throws.
        val currentView: ViewParent = avatarHeroView.parent
        val container = currentView as ViewGroup
        // Save off the original index
        val index = container.indexOfChild(avatarHeroView)
        // Remove the current view from the container, so we can replace it
        container.removeView(avatarHeroView)
        // Create a new view and insert it in the container at the original index
        avatarHeroView = UserAvatarHeroView(context)
        // Inserting at the saved index keeps the sibling order, so the new view takes the old
        // one's place.
        container.addView(avatarHeroView, index)
    }
}
