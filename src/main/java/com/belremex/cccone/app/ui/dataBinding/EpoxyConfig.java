/*
 * Declares an empty package-private interface with no members or behavior.
 */
package com.belremex.cccone.app.ui.dataBinding;

interface EpoxyConfig {
}
