/*
 * Card model contract: a title plus an observable integer count.
 */
package com.belremex.cccone.app.ui.compose.component

import kotlinx.coroutines.flow.StateFlow

interface IExpandableCardModel {
    val title: String
    val countFlow: StateFlow<Int>
}
