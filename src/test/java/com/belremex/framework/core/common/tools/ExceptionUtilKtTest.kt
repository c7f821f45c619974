/*
 * Tests the exception helpers of ExceptionUtilKt, each callable as a function on that object and
 * as an extension on a Throwable, then DateTimeUtil's day, hour and millisecond counts and its
 * formatting; a second class checks CheckDigitUtil.verifyVIN. Every exception case wraps the
 * wanted type in at least one outer exception, so the helpers pass only if they walk the cause
 * chain.
 */
package com.belremex.framework.core.common.tools

import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.CancellationException

class ExceptionUtilKtTest {

    @Test
    fun unwrapFindsTheOutermostMatchOrReturnsTheRoot() {
        val inner = CCCUnauthorizedException("no session")
        val root = RuntimeException("outer", IllegalStateException("middle", inner))

        // The match is two causes deep, and the matching exception itself is returned, not the
        // wrapper around it.
        assertSame(inner, ExceptionUtilKt.unwrapExceptionToTypes(root, CCCUnauthorizedException::class))
        assertSame(inner, root.unwrapExceptionToTypes(CCCUnauthorizedException::class))
        // With no match in the chain, the exception passed in comes back instead of null.
        assertSame(root, ExceptionUtilKt.unwrapExceptionToTypes(root, SocketTimeoutException::class))
    }

    @Test
    fun classifiesErrorsAnywhereInTheCauseChain() {
        val unauthorized = RuntimeException(CCCUnauthorizedException("expired"))
        val timeout = RuntimeException(SocketTimeoutException("slow"))
        val cancelled = RuntimeException(CancellationException("stop"))
        val plain = IllegalStateException("plain")

        assertTrue(ExceptionUtilKt.isUnauthorizedError(unauthorized))
        assertTrue(unauthorized.isUnauthorizedError())
        assertFalse(ExceptionUtilKt.isUnauthorizedError(plain))

        assertTrue(ExceptionUtilKt.isNetworkError(timeout))
        assertFalse(ExceptionUtilKt.isNetworkError(plain))

        assertTrue(ExceptionUtilKt.isCancellationError(cancelled))
        // A timeout counts as a network error but not as a cancellation.
        assertFalse(ExceptionUtilKt.isCancellationError(timeout))

        assertTrue(RuntimeException(CCCBusinessLogicException("rule", 1)).isCCCBusinessLogicException)
        assertFalse(plain.isCCCBusinessLogicException)

        assertTrue(RuntimeException(DeviceOfflineException()).isDeviceOfflineNetworkError())
        assertFalse(plain.isDeviceOfflineNetworkError())
    }

    @Test
    fun dateTimeUtilCountsCalendarDaysAndElapsedTime() {
        // Two times one hour apart across midnight, and a third fifteen minutes after the first on
        // the same day.
        val lateEvening = GregorianCalendar(2024, Calendar.MARCH, 4, 23, 30).time
        val nextMorning = GregorianCalendar(2024, Calendar.MARCH, 5, 0, 30).time
        val sameEvening = GregorianCalendar(2024, Calendar.MARCH, 4, 23, 45).time

        // Calendar days are counted, not 24-hour spans: one hour over midnight gives 1, in either
        // argument order.
        assertEquals(1L, DateTimeUtil.daysBetween(lateEvening, nextMorning))
        assertEquals(1L, DateTimeUtil.daysBetween(nextMorning, lateEvening))
        assertEquals(0L, DateTimeUtil.daysBetween(lateEvening, sameEvening))
        // With the later date given first, the result is still positive: 3,600,000.
        assertEquals(60 * 60 * 1000L, DateTimeUtil.millisBetween(nextMorning, lateEvening))
        assertEquals(1.0, DateTimeUtil.hoursBetween(lateEvening, nextMorning), 0.0)
        // The expected text is the two patterns applied one after the other, with the space at the
        // end of the date pattern separating them.
        assertEquals("03/04/2024 23:30", DateTimeUtil.convertToFriendlyDateTimeString(lateEvening, "MM/dd/yyyy ", "HH:mm"))
        assertEquals(null, DateTimeUtil.convertToString(null, "MM/dd"))
    }
}

class CheckDigitUtilTest {

    @Test
    fun verifiesTheVinCheckDigit() {
        // The standard worked example: the weighted sum 351 leaves 10 modulo 11, written "X".
        assertTrue(com.belremex.framework.barcodeScanner.CheckDigitUtil.verifyVIN("1M8GDM9AXKP042788"))
        // The same VIN with 1 at position 9: the sum still leaves 10, which must be written X.
        assertFalse(com.belremex.framework.barcodeScanner.CheckDigitUtil.verifyVIN("1M8GDM9A1KP042788"))
        // I, O and Q are not VIN characters; a short VIN has no check digit to verify.
        assertFalse(com.belremex.framework.barcodeScanner.CheckDigitUtil.verifyVIN("1M8GDM9AXKP04278O"))
        assertFalse(com.belremex.framework.barcodeScanner.CheckDigitUtil.verifyVIN("1M8GDM9AXKP0427"))
    }
}
