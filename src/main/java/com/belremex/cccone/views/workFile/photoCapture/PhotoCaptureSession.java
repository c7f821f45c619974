package com.belremex.cccone.views.workFile.photoCapture;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belremex.cccone.domainobjects.AttachmentClassificationType;
import com.belremex.framework.core.android.net.UriPair;

import java.io.File;

/**
 * Manages data relevant to a single photo capture event. A single photo is taken.
 */
public class PhotoCaptureSession {

    /**
     * Represents a copy of the session state that can be saved/restored as necessary. This class represents a copy;
     * it is not directly tied back to PhotoCaptureSession.
     */
    public static class SavedState {

        /**
         * The workfile context of the session, kept so that a restored session can use it.
         */
        public WorkfilePhotoCaptureContext captureContext;

        public final String externalOutputImageUri;
        public final String internalOutputImageUri;
        public final String label;
        public final AttachmentClassificationType classificationType;
        public final boolean isRetake;

        public SavedState(PhotoCaptureSession session) {
            // A missing URI is stored as "" rather than null, which the TextUtils.isEmpty check on
            // restore relies on.
            this.externalOutputImageUri = session.externalOutputImageUri != null ?
                    session.externalOutputImageUri.toString() : "";
            // Only the internal path is saved, since restoring rebuilds both URIs from that one
            // file.
            this.internalOutputImageUri = session.internalOutputImageUri != null ?
                    session.internalOutputImageUri.getPath() : "";
            this.classificationType = session.classificationType;
            this.isRetake = session.isRetake;
            this.label = session.label;
            this.captureContext = session.captureContext;
        }
    }

    public PhotoCaptureSession() {
        this.captureContext = null;
    }

    /**
     * The workfile context this capture belongs to.
     */
    public final WorkfilePhotoCaptureContext captureContext;

    public String label;
    public AttachmentClassificationType classificationType;

    /**
     * true when this capture is a retake
     */
    private boolean isRetake;

    /**
     * Internal URI of the output image, set by #setFileUris (also when restoring from a saved state).
     */
    private Uri internalOutputImageUri;

    /**
     * External counterpart of internalOutputImageUri.
     */
    private Uri externalOutputImageUri;

    /**
     * A holder for internalOutputImageUri and externalOutputImageUri.
     */
    private UriPair uriPair;

    public PhotoCaptureSession(WorkfilePhotoCaptureContext captureContext, boolean isRetake) {
        this.captureContext = captureContext;
        this.isRetake = isRetake;
    }

    /**
     * The URIs and the retake flag are not copied here; call restoreUriSavedState to rebuild the
     * URIs, and isRetake stays false unless setRetake is called.
     */
    public PhotoCaptureSession(SavedState savedState) {
        this.captureContext = savedState.captureContext;
        this.label = savedState.label;
        this.classificationType = savedState.classificationType;
    }

    /**
     * Keeps uriPair and both URI fields consistent, all taken from one UriPair built from
     * newPhotoFile.
     */
    public void setFileUris(File newPhotoFile, Context context) {
        UriPair uriPair = UriPair.Factory.createFromInternalFile(newPhotoFile, context);
        this.uriPair = uriPair;
        this.externalOutputImageUri = uriPair.getExternalUri();
        this.internalOutputImageUri = uriPair.getInternalUri();
    }

    public UriPair getOutputImageUriPair() {
        return uriPair;
    }

    /**
     * The same as getOutputImageUriPair, but if null then an AssertionError is thrown
     */
    public UriPair getSafeOutputImageUriPair() {

        // An AssertionError is thrown whether or not JVM assertions are enabled.
        UriPair pair = getOutputImageUriPair();
        if (pair == null) {
            throw new AssertionError("UriPair cannot be null");
        }
        return pair;
    }

    public void restoreUriSavedState(SavedState savedState, Context context) {
        // When no path was saved the URIs and uriPair stay null, so getSafeOutputImageUriPair will
        // throw.
        if (!TextUtils.isEmpty(savedState.internalOutputImageUri)) {
            setFileUris(new File(savedState.internalOutputImageUri), context);
        }
    }

    public SavedState getSaveState() {
        return new SavedState(this);
    }

    public boolean isRetake() {
        return isRetake;
    }

    public void setRetake(boolean retake) {
        isRetake = retake;
    }
}
