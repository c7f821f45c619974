/*
 * Wraps one immutable component URL string. It is not a data class, so equality is by identity.
 */
package com.belremex.cccone.domainobjects.payroll

class GetClearComponentURLResponse (
    val componentUrl: String
)
