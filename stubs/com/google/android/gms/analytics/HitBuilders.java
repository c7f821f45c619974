// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics), which no
// registry here serves. Only the builders and setters this project calls; build() gives a mutable
// map of the values set.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> values = new HashMap<>();

        public EventBuilder setCategory(String category) {
            // The maps use plain key names and carry no hit type, unlike the real builders, whose
            // maps use Measurement Protocol parameter keys and also set the hit type.
            values.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            values.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            values.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            values.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(values);
        }
    }

    public static class TimingBuilder {
        private final Map<String, String> values = new HashMap<>();

        public TimingBuilder setCategory(String category) {
            values.put("category", category);
            return this;
        }

        public TimingBuilder setVariable(String variable) {
            values.put("variable", variable);
            return this;
        }

        public TimingBuilder setLabel(String label) {
            values.put("label", label);
            return this;
        }

        public TimingBuilder setValue(long value) {
            values.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(values);
        }
    }
}
