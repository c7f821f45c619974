/*
 * Key/value pair of nullable strings used as a JumpStart setting.
 */
package com.belremex.cccone.domainobjects.jumpstart

data class JumpStartSettings(val key: String?, val value: String?)
