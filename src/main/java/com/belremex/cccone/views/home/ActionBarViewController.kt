/*
 * Drives the home action bar. It registers itself as the view's delegate, sets the search hint,
 * and forwards hamburger and search events to an optional Delegate that the owner sets. The hint
 * switches between a focused text and an unfocused text as the search field's focus changes.
 */
package com.belremex.cccone.views.home

import android.app.Activity

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController

class ActionBarViewController(activity: Activity, view: ActionBarView, parent: ActivityViewController<*, *>) : ActivityViewController<Activity, ActionBarView>(activity, view, parent), ActionBarView.Delegate {

	interface AnalyticsDelegate {
		fun trackHelpSelected()
	}

	interface Delegate {
		fun onHamburgerButtonClicked()
		fun onSearchTextTap()
		fun onSearchTextChanged()
		fun onSearchTextFocusChanged(hasFocus: Boolean)

	}
	private var delegate: Delegate? = null
	init {
		// This is registered in init so that view events reach this controller from construction
		// on.
		view.delegate = this
	}

	override fun run() {
		view!!.homeActionBarSearch.setHint(R.string.searchWorkfiles)
	}

	fun setDelegate(delegate: Delegate?) {
		this.delegate = delegate
	}

	override fun onSearchTextTap() {
		delegate?.onSearchTextTap()
	}

	override fun onSearchTextFocusChanged(hasFocus: Boolean) {
		val search = view!!.homeActionBarSearch
		search.setHint(if (search.hasFocus()) {
			R.string.searchWorkfilesFocusedHint
		} else R.string.searchWorkfiles)
		delegate?.onSearchTextFocusChanged(hasFocus)
	}

	override fun onSearchTextChanged() {
		delegate?.onSearchTextChanged()
	}

	override fun onHamburgerButtonClicked() {
		delegate?.onHamburgerButtonClicked()
		// Hides the keyboard after the click has been forwarded.
		keyboardManager.hideKeyboard()
	}

}
