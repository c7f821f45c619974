package com.belremex.cccone.xrfmobile.core.resources

/**
 * Loads a text resource by path and extension as a single string.
 */
interface IResourceManager {
    /*
     * This returns the entire file contents as string. Equivalent to using the
     * File.ReadAllText in .net.
     */
    fun loadFile(path: String, ext: String): String
}
