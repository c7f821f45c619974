package com.belremex.framework.camera;

public final class R {
    private R() {
    }

    public static final class color {
        public static int beige_flash = 2131099684;

        private color() {
        }
    }

    public static final class drawable {
        public static int camera_brightness_thumb = 2131230860;
        public static int camera_focus_indicator_background = 2131230864;
        public static int camera_zoom_thumb = 2131230866;
        public static int flash_button_background = 2131230963;
        public static int flash_button_ripple = 2131230964;
        public static int ic_camera_flash = 2131231003;
        public static int ic_camera_flash_selected = 2131231005;
        public static int ic_lightbulb = 2131231067;
        public static int ic_selfie = 2131231114;
        public static int selfie_button_background = 2131231342;
        public static int shutter_button_background = 2131231344;

        private drawable() {
        }
    }

    public static final class id {
        public static int cameraControls = 2131296461;
        public static int cameraFragment = 2131296462;
        public static int capturedImageView = 2131296473;
        public static int constraintLayout = 2131296560;
        public static int content_frame = 2131296586;
        public static int doneButton = 2131296695;
        public static int exposureCompensationControl = 2131296781;
        public static int flashButton = 2131296827;
        public static int focusIndicator = 2131296833;
        public static int footerView = 2131296834;
        public static int imageView = 2131296902;
        public static int noPhotoView = 2131297131;
        public static int overlayFlashButton = 2131297178;
        public static int overlayFlashButtonContainer = 2131297179;
        public static int photoCountLabel = 2131297233;
        public static int photoLabelContainer = 2131297237;
        public static int photoTitleLabel = 2131297243;
        public static int recyclerView = 2131297318;
        public static int root_layout = 2131297352;
        public static int selfieButton = 2131297419;
        public static int selfieFlash = 2131297420;
        public static int shutterAnimationView = 2131297437;
        public static int shutterButton = 2131297438;
        public static int surfaceView = 2131297510;
        public static int surfaceViewContainer = 2131297511;
        public static int textureView = 2131297575;
        public static int thumbnailsFragment = 2131297579;
        public static int toolbar = 2131297602;
        public static int viewFinder = 2131297676;
        public static int zoomControl = 2131297727;
        public static int zoomControlRotator = 2131297728;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_camera = 2131492895;
        public static int camera_controls_view = 2131492930;
        public static int camera_thumbnail_view = 2131492932;
        public static int camera_thumbnails_view = 2131492933;
        public static int camera_view = 2131492934;

        private layout() {
        }
    }

    public static final class string {
        public static int noPhotosCaptured = 2131886523;

        private string() {
        }
    }
}
