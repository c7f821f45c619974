/*
 * Inflates the profile layout into this FrameLayout and exposes the nested UserAvatarView, through
 * which callers set the name, facility and avatar.
 */
package com.belremex.cccone.views.navigationHub.user_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.belremex.cccone.databinding.UserProfileViewBinding

class UserProfileView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {
    private val binding: UserProfileViewBinding
    val userAvatarView: UserAvatarView

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout here at once.
        binding = UserProfileViewBinding.inflate(inflater, this, true)
        userAvatarView = binding.userAvatarView
    }
}
