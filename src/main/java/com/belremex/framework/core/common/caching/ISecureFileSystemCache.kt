/*
 * Marker subtype of IFileSystemCache that declares no members of its own.
 */
package com.belremex.framework.core.common.caching

interface ISecureFileSystemCache<T> : IFileSystemCache<T>
