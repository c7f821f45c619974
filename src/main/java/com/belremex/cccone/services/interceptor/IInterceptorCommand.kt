/*
 * Common type for interceptor commands, each carrying a mutable name.
 */
package com.belremex.cccone.services.interceptor

interface IInterceptorCommand {
     var name: String
}
