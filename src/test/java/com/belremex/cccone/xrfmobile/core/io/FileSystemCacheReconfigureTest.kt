package com.belremex.cccone.xrfmobile.core.io

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The file cache writes to the folder of its latest configure, which it creates when it is missing. */
class FileSystemCacheReconfigureTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aSecondConfigureWithAnotherNameMakesItsFolder() {
        val cache = FileSystemCache()
        cache.configure(tmp.root.path, "a")
        cache.configure(tmp.root.path, "b")

        cache.set("k", "v")

        assertEquals("v", cache.get<String>("k"))
    }
}
