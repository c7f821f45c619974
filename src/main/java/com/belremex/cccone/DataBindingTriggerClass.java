/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.belremex.cccone;

public class DataBindingTriggerClass {
}
