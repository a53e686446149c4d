// Stand-in for FirebaseCrashlytics under its short name (Firebase Crashlytics is not served; the plain stand-in
// under the real name is com.google.firebase.crashlytics.FirebaseCrashlytics): h is its core (wn.o_2).
package wn;

public final class s_2 {
    public final o_2 h;

    public s_2(o_2 core) {
        this.h = core;
    }
}
