/*
 * Test callback that the collection helpers use to keep, count or remove items.
 */
package com.belremex.framework.core.common.collections;

public interface Predicate<T>
{
    boolean filter(T toFilter);
}
