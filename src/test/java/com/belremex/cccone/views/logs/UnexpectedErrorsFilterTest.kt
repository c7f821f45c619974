/*
 * Checks the Error Log view model's filtering on a fixed list of traces. RFTraceLogViewModel reads
 * the items of an ITraceWatcher. Each change of the unexpected-errors switch, and each filterItems
 * call after a category change, updates visibleItems. The three traces cover the cases: an Error
 * with a plain cause, an Error whose cause is an UnknownHostException, and an Info.
 */
package com.belremex.cccone.views.logs

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.belremex.framework.core.common.logs.ITraceLogItem
import com.belremex.framework.core.common.logs.ITraceWatcher
import java.net.UnknownHostException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Error Log's "show unexpected errors only" hides traces that are not errors and expected (network) errors. */
class UnexpectedErrorsFilterTest {
    private val crash = RFTraceLogItem(Date(3_000), "Sync failed", "Sync", "Error", IllegalStateException("bad state"))
    private val offline = RFTraceLogItem(Date(2_000), "No network", "Sync", "Error", RuntimeException(UnknownHostException("host")))
    private val info = RFTraceLogItem(Date(1_000), "Opened workfile", "Workfile", "Info")

    /**
     * A watcher that only holds the three traces. Its createTraceLogItem methods throw, so any
     * call to them fails the test.
     */
    private val watcher = object : ITraceWatcher {
        override var currentCategory = "Default"
        override val items = ObservableArrayList<ITraceLogItem>().apply { addAll(listOf(crash, offline, info)) }
        override val errorCount = MutableLiveData(2)
        override fun clearAll() {}
        override fun createTraceLogItem(date: Date, message: String, logLevel: String, throwable: Throwable?) = throw NotImplementedError()
        override fun createTraceLogItem(date: Date, message: String, category: String, logLevel: String, throwable: Throwable?) = throw NotImplementedError()
    }

    @Test
    fun onlyUnexpectedErrorsStayWhenTheSwitchIsOn() {
        val log = RFTraceLogViewModel(watcher)
        // With no filter all three traces show, in the reverse of the items order, which here is
        // also oldest date first.
        assertEquals(listOf(info, offline, crash), log.visibleItems.toList())

        log.onShowUnexpectedErrorsChanged(true)
        // The switch leaves only crash: info is not an Error, and offline's cause is a network
        // failure.
        assertEquals(listOf(crash), log.visibleItems.toList())

        log.onShowUnexpectedErrorsChanged(false)
        log.selectedCategories += "Sync"
        // After changing selectedCategories the test calls filterItems itself. With only "Sync"
        // selected the Workfile info trace drops out, and with the switch off the network error
        // stays.
        log.filterItems()
        assertEquals(listOf(offline, crash), log.visibleItems.toList())
    }
}
