/*
 * Carries no data; the event's type alone is the whole signal.
 */
package com.belremex.cccone.events;

public class MruSearchTermsUpdatedEvent {
}
