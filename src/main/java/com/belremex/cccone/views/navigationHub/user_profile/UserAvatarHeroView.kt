/*
 * Inflates an avatar layout into this FrameLayout and exposes its image view and inner container
 * as public properties. Inflation runs in the initializer, so both properties are ready as soon as
 * construction returns.
 */
package com.belremex.cccone.views.navigationHub.user_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.belremex.cccone.databinding.UserAvatarHeroViewBinding
import com.belremex.framework.ui.CloudImageView

class UserAvatarHeroView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding: UserAvatarHeroViewBinding
    val userProfileView: CloudImageView
    val container: FrameLayout

    init {
        val inflater = LayoutInflater.from(context)
        binding = UserAvatarHeroViewBinding.inflate(inflater, this, true)
        userProfileView = binding.userAvatarImageView
        container = binding.userAvatarContainer

        // The inner container is made neither clickable nor focusable, so touches and focus pass
        // to this view or its ancestors.
        container.isClickable = false
        container.isFocusable = false
    }
}
