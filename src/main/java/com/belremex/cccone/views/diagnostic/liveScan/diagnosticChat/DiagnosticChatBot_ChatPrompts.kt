/*
 * Defines shared text stating that a user response requires a method.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal const val CHAT_METHOD_REQUIRED = "Method is required for user response"
