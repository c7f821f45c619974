/*
 * Content type function that ignores its item and always returns null.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

object PartUkNullContentType : (Any?)-> Any?{
    override fun invoke(item: Any?): Any? {
        return null;
    }
}
