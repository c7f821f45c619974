/*
 * Implements the IResourceManager contract for loading a file's contents by path and extension.
 */
package com.belremex.cccone.xrfmobile.core.resources

class ResourceManager : IResourceManager {
    override fun loadFile(path: String, ext: String): String {
        TODO("Not yet implemented")
    }
}
