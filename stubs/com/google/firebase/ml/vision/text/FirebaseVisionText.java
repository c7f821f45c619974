// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionText (firebase-ml-vision), which no
// registry here serves. Only the members this project calls.
package com.google.firebase.ml.vision.text;

import java.util.List;

/**
 * Unlike Firebase's class, this stub gives FirebaseVisionText, TextBlock and Line no getText; only
 * Element carries text.
 */
public class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final List<Element> elements;

        public Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        public Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
