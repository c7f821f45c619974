// Stand-in for com.google.firebase.ml.vision.FirebaseVision (firebase-ml-vision), which no registry
// here serves. Only the members this project calls.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    /**
     * This needs no initialized FirebaseApp, unlike the real method, which throws when the default
     * app is missing.
     */
    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }
}
