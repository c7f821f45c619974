/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.belremex.cccone.domainobjects;

public final class Vehicle$$ExternalSyntheticBackport0 {}
