// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision), which no
// registry here serves. Only the members this project calls.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImage {
    private final byte[] bytes;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        this.bytes = bytes;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteArray(byte[] bytes, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(bytes, metadata);
    }
}
