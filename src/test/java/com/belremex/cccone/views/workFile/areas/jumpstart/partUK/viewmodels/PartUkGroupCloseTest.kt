package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyEntry
import com.belremex.cccone.services.jumpstart.JumpStartSettingsService
import com.belremex.cccone.views.workFile.areas.jumpstart.analyticsServiceStub
import com.belremex.framework.core.android.configuration.UserSettingsService
import java.lang.reflect.Proxy
import java.text.NumberFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening a part card of a group asks every other card of the group to close, each time it is opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // the view models alone (their scope needs the main looper), no app start
class PartUkGroupCloseTest {
    private val settings = JumpStartSettingsService(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSettingsService::class.java)) { _, _, _ -> error("not read") } as UserSettingsService)

    private fun part(universalKey: Int) = PartUkViewModel(UniversalKeyEntry(1, 1, "1", "Front Bumper", null, universalKey, "Part $universalKey"),
        null, NumberFormat.getPercentInstance(), settings, null, null, analyticsServiceStub)

    @Test
    fun aCardOpenedAfterBeingClosedIsClosedAgainWhenAnotherCardOpens() = runBlocking {
        val (a, b) = listOf(part(7001), part(7002))
        val group = PartUkGroupViewModel("Front Bumper", 1, 1, true, listOf(a, b), LaborHoursViewModel())
        // B's close requests as its card collects them: on a queued dispatcher, which sees only the latest value.
        val seen = mutableListOf<Boolean>()
        val collector = launch { b.autoClose.collect { seen += it } }
        yield()

        group.closeAll(a); yield()  // A opened: B is closed
        group.closeAll(b); yield()  // the user opens B
        val before = seen.size
        group.closeAll(a); yield()  // A opened again
        collector.cancel()

        assertEquals("B's close requests: $seen", listOf(true), seen.drop(before))
    }
}
