/*
 * Plain JUnit tests of PartLineItemViewModel, run with no Android runner. Each test builds a
 * PartLineItem from its quantities, backorder status and due date, wraps it with an optional RO
 * quantity and two colour ints, and checks partStatus, dueDateText, pastDue and dueDateTextColor.
 * Another test passes a due date through the app's JsonSerializer and expects an equal
 * ZonedDateTime back, offset included.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.domainobjects.PartLineItem
import com.belremex.framework.core.common.serialization.JsonSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.junit.Test

/** The parts tab's status of a part: from its ordered / received quantities (against the RO quantity), and its due-date text and colour. */
class PartStatusFromQuantitiesTest {
    /**
     * Two distinct ints passed in as the colours; the assertions rely only on telling them apart.
     */
    private val red = 1
    private val black = 2

    /**
     * Leaving backorder and due as null means the part has no backorder and no expected date.
     */
    private fun part(ordered: Int, received: Int, backorder: Int? = null, due: ZonedDateTime? = null) = PartLineItem().apply {
        orderQuantity = ordered; recieveQuantity = received; backorderStatus = backorder; expectedDeliveryDate = due
    }

    private fun model(part: PartLineItem, roQuantity: Int? = null) = PartLineItemViewModel(part, roQuantity, red, black)

    @Test
    fun theStatusFollowsTheQuantities() {
        // Against the RO quantity: only a full order or receipt counts.
        assertEquals(PartStatus.NotOrdered, model(part(3, 0), 4).partStatus())
        // With an RO quantity of 4, ordering 3 gives NotOrdered because 3 < 4, while ordering 4
        // gives Ordered.
        assertEquals(PartStatus.Ordered, model(part(4, 0), 4).partStatus())
        assertEquals(PartStatus.Received, model(part(4, 4), 4).partStatus())
        // Without one: more ordered than received is Ordered, a tie is Received.
        assertEquals(PartStatus.Ordered, model(part(5, 3)).partStatus())
        assertEquals(PartStatus.Received, model(part(5, 5)).partStatus())
        assertEquals("Received", model(part(5, 5)).dueDateText())
    }

    @Test
    fun aBackorderedOrLatePartShowsRedButAReceivedOneNever() {
        val backordered = model(part(2, 0, backorder = 2), 2)
        assertEquals("Back Ordered" to red, backordered.dueDateText() to backordered.dueDateTextColor())

        // A due date two days back makes the part late; one due today does not, as the next check
        // shows.
        val late = model(part(2, 0, due = ZonedDateTime.now().minusDays(2)), 2)
        assertTrue(late.pastDue)
        assertEquals(red, late.dueDateTextColor())
        val dueToday = model(part(2, 0, due = ZonedDateTime.now()), 2)
        assertEquals(false to black, dueToday.pastDue to dueToday.dueDateTextColor())

        // Receiving the part outranks both the backorder and the late date: the text is "Received"
        // and the colour is black.
        val received = model(part(2, 2, backorder = 2, due = ZonedDateTime.now().minusDays(2)), 2)
        assertEquals("Received" to black, received.dueDateText() to received.dueDateTextColor())
    }

    @Test
    fun aPartsDueDateWrittenByTheAppsJsonSerializerReadsBack() {
        // ZonedDateTime equality also compares offset and zone, so the -5 hour offset must survive
        // serialization for the test to pass.
        val due = ZonedDateTime.of(2026, 3, 2, 9, 30, 0, 0, ZoneOffset.ofHours(-5))
        val saved = JsonSerializer<PartLineItem>().serialize(part(2, 0, due = due))
        val read = JsonSerializer<PartLineItem>().deserialize(saved, PartLineItem::class.java)
        assertEquals(due, read?.expectedDeliveryDate)
    }
}
