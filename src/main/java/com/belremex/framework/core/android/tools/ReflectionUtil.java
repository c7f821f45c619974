package com.belremex.framework.core.android.tools;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A common set of reflection related utils.
 */
public class ReflectionUtil {

    /**
     * <p>Get a declared field from a class.</p>
     * <p>Throws a {@link NoSuchFieldException} if the field is not declared directly on the class.</p>
     * @param clazz The class to get the declared field for
     * @param assignableType The field type in the class.
     * @param fieldName The name of the field in the class.
     * @return The Field instance
     * @throws NoSuchFieldException if the field was not found.
     * @deprecated use findField
     */
    @Deprecated
    public static Field findField(Class clazz, Class assignableType, String fieldName) throws NoSuchFieldException {
        // assignableType is never consulted; the lookup is by name only and does not walk
        // superclasses.
        Field f = clazz.getDeclaredField(fieldName);
        // Makes private and protected fields readable and writable through the returned Field.
        f.setAccessible(true);
        return f;
    }

    /**
     * Get all of the fields from a given class and it's entire hierarchy.
     * @param clazz The class to get all of the fields for.
     * @return All of the fields of the given class and all of its superclasses up to but not including {@link Object}. If
     * there are no fields in any of the classes up the tree, then an empty list is returned.
     */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Stopping at Object keeps its declared fields out; a null start (interfaces' superclass,
        // primitives) yields an empty list.
        while (clazz != null && clazz != Object.class) {
            // Subclass fields come first, then each superclass in turn, so a shadowed name can
            // appear more than once.
            Collections.addAll(fields, clazz.getDeclaredFields());
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    /**
     * Find a field by name on a given class.
     * @param clazz The class to search
     * @param name The name of the field to find
     * @return The field that was found somewhere in the class or its superclasses
     * @throws NoSuchFieldException The field was not found in the class or its superclasses
     */
    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        Class searchType = clazz;
        // Walks up the hierarchy until a declaration is found; the nearest declaration wins over
        // any shadowed superclass field.
        while (true) {
            try {
                final Field field = searchType.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Interfaces and Object have a null superclass, which ends the search with the
                // exception below.
                searchType = searchType.getSuperclass();
                if (searchType == null) {
                    // The message names the starting class, not the last one searched.
                    throw new NoSuchFieldException("Field '" + name + "' not found on class " + clazz);
                }
            }
        }
    }
}
