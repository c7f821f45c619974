/*
 * Extends ExifInterface so every tag can be copied between images. getAllAttributes asks for each
 * tag name found by reflection over ExifInterface's public static String TAG_ fields and wraps the
 * values present, and setAttributes writes such a map back through setAttribute. The tag list is
 * built once and cached in a static field shared by all instances. setAttribute changes attributes
 * in memory; saveAttributes must be called to write them to the file.
 */
package com.belremex.framework.core.android.imaging;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An {@link ExifInterface} whose tags can be read and written all at once, to copy the EXIF data
 * of one image to another.
 */
public class CCCExifInterface extends ExifInterface {

    /**
     * The value of one tag, as text.
     */
    public static final class ExifAttribute {

        /**
         * Text form of the value, as getAttribute returned it.
         */
        public final String value;

        public ExifAttribute(String value) {
            this.value = value;
        }
    }

    /**
     * Null until the first getAllTags call fills it; reads and writes happen under that
     * synchronized method's class lock.
     */
    private static List<String> allTags;

    public CCCExifInterface(String filename) throws IOException {
        super(filename);
    }

    public CCCExifInterface(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /**
     * Every tag that has a value, in one map keyed by tag name.
     */
    @SuppressWarnings("unchecked")
    public HashMap<String, ExifAttribute>[] getAllAttributes() {
        HashMap<String, ExifAttribute> attributes = new HashMap<>();
        for (String tag : getAllTags()) {
            String value = getAttribute(tag);
            if (value != null) {
                attributes.put(tag, new ExifAttribute(value));
            }
        }
        // The single map is wrapped in a one-element array, the shape setAttributes takes.
        return new HashMap[] { attributes };
    }

    /**
     * Sets every tag of {@code attributes}; tags not in them keep their values.
     */
    public void setAttributes(HashMap<String, ExifAttribute>[] attributes) {
        for (HashMap<String, ExifAttribute> map : attributes) {
            for (String tag : map.keySet()) {
                // Every key is written, replacing any value this image already had for that tag.
                setAttribute(tag, map.get(tag).value);
            }
        }
    }

    /**
     * The names of the tags ExifInterface declares as its TAG_ constants.
     */
    private static synchronized List<String> getAllTags() {
        if (allTags == null) {
            List<String> tags = new ArrayList<>();
            // getFields lists public fields only, inherited ones included; the checks keep static
            // String constants named TAG_.
            for (Field field : ExifInterface.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class
                        && field.getName().startsWith("TAG_")) {
                    try {
                        // A static field is read with a null receiver.
                        tags.add((String) field.get(null));
                    } catch (IllegalAccessException e) {
                        // public fields are always readable
                    }
                }
            }
            // Assigned only once the list is complete, so no caller sees it half built.
            allTags = tags;
        }
        return allTags;
    }
}
