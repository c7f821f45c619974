package com.belremex.cccone.views.workFile;

/**
 * Marker event for a launched workfile.
 */
public class WorkfileLaunchedEvent {
}
