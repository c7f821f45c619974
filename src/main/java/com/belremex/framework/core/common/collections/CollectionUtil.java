/*
 * Static helpers that filter, search, project, group and sort collections through Predicate and
 * Function1 callbacks. Each helper walks its input once, in the input's iteration order. remove is
 * the only helper that deletes from the input; the others return values or newly built
 * collections.
 */
package com.belremex.framework.core.common.collections;

import com.belremex.framework.core.common.objectmodel.Action1;
import com.belremex.framework.core.common.objectmodel.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class CollectionUtil
{
    public static final <T> Collection<T> where(Collection<T> list, Predicate<T> filter)
    {
        List<T> retList = new ArrayList<T>();

        for (T item : list)
        {
            if (filter.filter(item))
                retList.add(item);
        }

        return retList;
    }


    public static <T> boolean contains(Collection<T> list, Predicate<T> filter)
    {
        for (T item : list)
        {
            if (filter.filter(item))
                return true;
        }

        return false;
    }


    /**
     * Deletes through the iterator so that the loop does not fail with
     * ConcurrentModificationException. The collection's iterator must support remove; a list from
     * Arrays.asList, for example, throws UnsupportedOperationException.
     */
    public static <T> void remove(Collection<T> list, Predicate<T> filter)
    {
        Iterator<T> iter = list.iterator();
        while (iter.hasNext())
        {
            T item = iter.next();
            if (filter.filter(item))
                iter.remove();
        }
    }


    public static <T> long count(Collection<T> list, Predicate<T> filter)
    {
        long count = 0;
        for (T item : list)
        {
            if(filter.filter(item))
                count++;
        }

        return count;
    }


    /**
     * Returns the first matching item without checking that it is the only match, and returns null
     * when nothing matches.
     */
    public static <T> T single(Collection<T> list, Predicate<T> filter)
    {
        for (T item : list)
        {
            if (filter.filter(item))
                return item;
        }

        return null;
    }


    /**
     * Throws NoSuchElementException when nothing matches, and also when the matching item is
     * itself null, because single reports both cases as null.
     */
    public static <T> T first(Collection<T> list, Predicate<T> filter)
    {
        T result = single(list, filter);
        if (result == null)
            throw new NoSuchElementException();

        return result;
    }


    public static <T, TOut> Collection<TOut> select(Collection<T> list, Function1<T, TOut> selector)
    {
        List<TOut> retList = new ArrayList<TOut>();

        for (T item : list)
        {
            retList.add(selector.invoke(item));
        }

        return retList;
    }


    /**
     * Items keep their input order inside each group. Items whose key selector returns null are
     * grouped under the null key, which HashMap allows.
     */
    public static <K, T> HashMap<K, List<T>> groupBy(Collection<T> list, Function1<T, K> keySelector)
    {
        HashMap<K, List<T>> groupedCollection = new HashMap<K, List<T>>();

        for (T item : list)
        {
            K key = keySelector.invoke(item);
            if (!groupedCollection.containsKey(key))
                groupedCollection.put(key, new ArrayList<T>());

            groupedCollection.get(key).add(item);
        }

        return groupedCollection;
    }


    public static <T> void foreach(Collection<T> collection, Action1<T> handle)
    {
        for (T item : collection)
            handle.invoke(item);
    }


    /**
     * Collections.sort is stable, so entries with equal values keep the source map's iteration
     * order, and the LinkedHashMap preserves the sorted order.
     */
    public static <K, V> LinkedHashMap<K, V> sortMapByValue(Map<K, V> map, final Comparator<V> c)
    {
        List<Map.Entry<K, V>> entries = new ArrayList<Map.Entry<K, V>>(map.entrySet());
        Collections.sort(entries, (Map.Entry<K, V> e1, Map.Entry<K, V> e2) -> c.compare(e1.getValue(), e2.getValue()));

        LinkedHashMap<K, V> result = new LinkedHashMap<K, V>();

        for (Map.Entry<K, V> entry : entries)
            result.put(entry.getKey(), entry.getValue());

        return result;
    }

    /**
     * Copies into an ArrayList because Arrays.asList on its own returns a fixed-size list.
     */
    @SafeVarargs
    public static <T> List<T> mutableList(T... items)
    {
        return new ArrayList<T>(Arrays.asList(items));
    }

    /**
     * Keeps each original item for which selector returns non-null, and discards the selector's
     * results. For example, items a and b with selector results null and x give a list holding
     * only b.
     */
    public static <T> Collection<T> compactMap(Collection<T> collection, Function1<T, T> selector)
    {
        List<T> retList = new ArrayList<T>(collection.size());

        for (T item : collection)
            if (selector.invoke(item) != null)
                retList.add(item);

        return retList;
    }

}
