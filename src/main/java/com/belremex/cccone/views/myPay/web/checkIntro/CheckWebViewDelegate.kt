/*
 * Callbacks the pay web view raises to its host, including a suspending prompt for a file
 * location.
 */
package com.belremex.cccone.views.myPay.web.checkIntro

import android.net.Uri

interface CheckWebViewDelegate {
    fun onInfoClicked()
    fun onClosed()
    suspend fun onPromptForFolder(proposedFileName: String): Uri?
    fun navigateToMyAccount()
}
