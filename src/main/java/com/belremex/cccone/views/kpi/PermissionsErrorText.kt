/*
 * Holds the title and message shown for a permissions error.
 */
package com.belremex.cccone.views.kpi

data class PermissionsErrorText(
    val title: String,
    val message: String
)
