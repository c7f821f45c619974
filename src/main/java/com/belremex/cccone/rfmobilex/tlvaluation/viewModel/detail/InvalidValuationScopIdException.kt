/*
 * An exception that carries a message and an optional serialized profile string.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail

open class InvalidValuationScopIdException (message: String, val serializedProfile: String?): Exception(message)
