/*
 * Domain request carrying the list of universal key operations to disambiguate.
 */
package com.belremex.cccone.domainobjects.jumpstart

class DisambiguationRequest(val operations: List<UniversalKeyOperation>)
