// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer (firebase-ml-vision),
// which no registry here serves. There is no on-device model here: every image yields no text.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;

public class FirebaseVisionTextRecognizer {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        // The task is already complete here, while the real recognizer's task completes later,
        // after recognition.
        return Tasks.forResult(new FirebaseVisionText(Collections.<FirebaseVisionText.TextBlock>emptyList()));
    }
}
