/*
 * Exception carrying a message for a failed logout.
 */
package com.belremex.cccone.modules.authentication

class LogoutError(message: String) : Exception(message)
