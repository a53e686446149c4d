/* Stand-in for TensorFlow Lite in Play services (not served): the status of applying a validated acceleration config, by its int code a. No status is ever reported here, so there are no constants. */
package com.google.android.gms.tflite.dynamite.acceleration;

public enum ApplyValidatedConfigStatus {
    ;

    public final int a;

    ApplyValidatedConfigStatus(int code) {
        this.a = code;
    }
}
