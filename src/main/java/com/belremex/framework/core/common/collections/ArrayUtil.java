/*
 * Static helpers that concatenate two arrays, treating a null array as empty and keeping the first
 * array's element type.
 */
package com.belremex.framework.core.common.collections;

import java.lang.reflect.Array;

public class ArrayUtil
{


    public static int mergedArrayCount(Object[] arrayOne, Object[] arrayTwo)
    {
        if(arrayOne == null && arrayTwo == null)
            return 0;

        if(arrayOne == null)
            return arrayTwo.length;

        if(arrayTwo == null)
            return arrayOne.length;

        return arrayOne.length + arrayTwo.length;
    }


    /**
     * When one side is null or empty, the other argument itself is returned, not a copy; an empty
     * arrayOne with a null arrayTwo therefore gives null. Otherwise the new array uses arrayOne's
     * component type, so arrayTwo's elements must fit it or arraycopy throws ArrayStoreException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] merge(T[] arrayOne, T[] arrayTwo)
    {
        if(arrayOne == null && arrayTwo == null)
            return null;
        
        if(arrayOne == null || arrayOne.length == 0)
            return arrayTwo;
        
        if(arrayTwo == null || arrayTwo.length == 0)
            return arrayOne;
        
        // Create a new array of the concrete type.
        T[] arrayThree = (T[])Array.newInstance(arrayOne.getClass().getComponentType(),
                        mergedArrayCount(arrayOne, arrayTwo));

        System.arraycopy(arrayOne, 0, arrayThree, 0, arrayOne.length);
        System.arraycopy(arrayTwo, 0, arrayThree, arrayOne.length, arrayTwo.length);
                
        return arrayThree;
    }

}
