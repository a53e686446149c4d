// Stands in for Cronet's generated JNI bridge org.chromium.base.natives J.N under a renamed name.
// Cronet's native library is not part of the build, so these are declared native as in the bridge
// and fail with UnsatisfiedLinkError if reached.
package internal;

public final class J {
    private J() {}

    public static final class N {
        private N() {}

        public static native void MabZ5m6r(long adapter);

        public static native void M6Dz0nZ5(long contextAdapter, Object context);

        public static native void MROCxiBo(int params);
    }
}
