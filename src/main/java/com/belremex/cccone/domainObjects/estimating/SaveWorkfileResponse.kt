/*
 * Holds a single non-null Long work file identifier, with data-class equality and copying.
 */
package com.belremex.cccone.domainobjects.estimating

data class SaveWorkfileResponse(
    val workfileId: Long
)
