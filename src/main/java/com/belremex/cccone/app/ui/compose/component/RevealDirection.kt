package com.belremex.cccone.app.ui.compose.component

/**
 * Selects which side's actions a swipe uncovers.
 */
enum class RevealDirection {
    StartToEnd,  // Swipe right to reveal actions on the start
    EndToStart   // Swipe left to reveal actions on the end
}
