/*
 * Callback interface through which a view reports a tap on the avatar hero.
 */
package com.belremex.cccone.views.navigationHub.user_profile

interface UserAvatarHeroDelegate
{
    fun onAvatarHeroClicked()
}
