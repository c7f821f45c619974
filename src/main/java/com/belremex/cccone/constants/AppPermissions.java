/*
 * Groups permission request codes and the user-facing texts shown around permission prompts, with
 * one nested holder per feature and a shared dialog title at the top. The int codes are handed to
 * a permission request and matched again when its result comes back, so two features with the same
 * number cannot be told apart by the code alone.
 */
package com.belremex.cccone.constants;

public class AppPermissions {
    public static final String PERMISSION_REQUEST_TITLE = "Permission Denied";

    // Photo Capture permissions request code
    public static class PhotoCapture {
        /**
         * Same value, 10, as Camera.PERMISSION_REQUEST_CAMERA.
         */
        public static final int PERMISSION_REQUEST_PHOTO_CAPTURE = 10;
    }

    // Save photo to gallery permissions request code
    public static class SavePhotoToGallery {
        public static final int PERMISSION_REQUEST_SAVE_PHOTO_TO_GALLERY = 20;
        public static final String PERMISSION_REQUEST_REASON = "Storage access is required to save a copy of photo to gallery.";
    }

    // Storage permissions request code
    public static class Storage {
        /**
         * Same value, 20, as SavePhotoToGallery's code, so a result carrying 20 may come from
         * either request.
         */
        public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 20;
    }

    // Fingerprint permissions request code
    public static class Fingerprint {
        public static final int PERMISSION_REQUEST_USE_FINGERPRINT = 30;
        public static final String PERMISSION_REQUEST_REASON = "Use Fingerprint is required to authenticate with your fingerprint.";
    }

    // NotificationPermission request code
    public static class Notification {
        public static final int PERMISSION_REQUEST_NOTIFICATION = 40;
        public static final String PERMISSION_REQUEST_REASON = "Notification permission is required to receive notifications on this device.";
        public static final String NOTIFICATION_PERMISSION_ERROR = "Please allow CCC ONE to send notifications to your device.";
        public static final String NOTIFICATION_PERMISSION_ERROR_TITLE = "Unable to receive Notifications";
    }

    public static class Camera {
        public static final int PERMISSION_REQUEST_CAMERA = 10;
        public static final String PERMISSION_REQUEST_REASON = "Camera access is required to display the camera preview.";
        public static final String CAMERA_PERMISSION_ERROR = "Please allow CCC ONE to access your camera from Settings on your device.";
        public static final String CAMERA_PERMISSION_ERROR_TITLE = "Unable to use Camera";
    }
}
