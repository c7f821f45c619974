package com.belremex.framework.core.android.objectModel

/**
 * Represents a generic resource, either a file or a platform resource.
 */
sealed class Resource
{
    /**
     * Represents a file on the local storage memory
     */
    data class Url(val url : String?, val guid: String?) : Resource()

    /**
     * Represents a platform implementation of a resource interface.
     */
    sealed class Platform : Resource()
    {
        /**
         * Represents a platform resource whose value is an [Int] id pointing to
         * a specific resource within the platform such as a resource in the "/raw" directory
         * of an Android application.
         */
        data class Id(val id: Int) : Platform()

        /**
         * Represents a platform resource whose value is an instance of an Android [Drawable] object.
         */
        data class Drawable(val drawable: android.graphics.drawable.Drawable) : Platform()

        /**
         * Represents a bitmap resource whose value is an instance of an Android [Bitmap] object.
         */
        data class Bitmap(val bitmap: android.graphics.Bitmap, val guid: String?) : Platform()
    }

    // Different subclasses are never equal, because the class check runs before any field
    // comparison.
    override fun equals(other: Any?) : Boolean
    {
        if (this === other)
            return true

        if (other == null || other.javaClass != this.javaClass)
            return false

        //NO call to super before this "when", otherwise you are returning always 'false'
        when(other) {
            is Platform.Bitmap -> return super.equals(other)
            is Platform.Drawable -> return super.equals(other)
            is Platform.Id -> return super.equals(other)
            is Resource.Url -> return super.equals(other)
        }

        // Reached only by an instance that is none of the listed subclasses.
        return false
    }

    // Hash depends only on the class, so every instance of one subclass shares a bucket;
    // consistent with equals but slow in large hash sets.
    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}
