/*
 * Marker event with no fields; its type alone carries the request to hide the workfile search.
 */
package com.belremex.cccone.events

class HideWorkfileSearchEvent
