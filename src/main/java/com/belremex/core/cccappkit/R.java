package com.belremex.core.cccappkit;

/**
 * Container for resources in this module.
 */
public final class R {
    private R() { }

    public static final class raw {
        public static int beep = 2131820544;

        private raw() {}
    }

    public static final class attr {
        public static int iconRef = 2130969125;
        public static int backgroundColor = 2130968648;
        public static int placeholderViewLayoutResource = 2130969471;
        public static int defaultTextColor = 2130968924;
        public static int disabledTextColor = 2130968932;

        private attr() {}
    }

    public static final class styleable {
        private styleable() {}

        public static int RoundImageButton_backgroundColor;
        public static int RoundImageButton_iconRef = 1;
        public static int[] RoundImageButton = {2130968648, 2130969125};

        public static int CloudImageView_placeholderViewLayoutResource;
        public static int[] CloudImageView = {2130969471};

        public static int MaterialEditText_defaultTextColor;
        public static int MaterialEditText_disabledTextColor = 1;
        public static int[] MaterialEditText = {2130968924, 2130968932};
    }

    public static final class layout {
        public static int cloud_image_placeholder_view = 2131492942;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131886129;

        private string() {}
    }

    public static final class id {
        public static int textView = 2131297559;

        private id() {}
    }

    public static final class dimen {
        public static int add_photos_btn_height = 2131165268;
        public static int add_photos_btn_width = 2131165269;
        public static int photo_share_tab_width = 2131165867;

        private dimen () {}
    }
}
