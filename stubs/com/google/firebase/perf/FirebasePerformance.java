// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf), which no registry here
// serves. Only the members this project calls; traces are timed nowhere and reported nowhere.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace();
    }

    public static class Trace {
        public void start() {
        }

        public void stop() {
        }
    }
}
