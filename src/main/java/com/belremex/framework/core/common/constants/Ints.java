/*
 * Fixed limits for vehicle identifier lengths, photo and thumbnail dimensions, byte sizes and
 * photo label length. The size limits are in bytes, for example 60 * 1024 = 61440.
 */
package com.belremex.framework.core.common.constants;

public final class Ints
{
    public static final int MAX_LICENSE_PLATE_LENGTH = 10;
    public static final int MAX_VIN_LENGTH = 17;

    public static final int MAX_PHOTO_HEIGHT = 600;
    public static final int MAX_PHOTO_WIDTH = 800;
    public static final int THUMBNAIL_MAX_HEIGHT = 150;
    public static final int THUMBNAIL_MAX_WIDTH = 150;
    public static final int MAX_PHOTO_ATTACHMENT_SIZE = 60 * 1024; // 60kb
    public static final int MAX_BYTES_THUMBNAIL = 15 * 1024; // 15kb
    public static final int MAX_PHOTO_LABEL_LENGTH = 50;
}
