/*
 * Stands in for the mobile ads SDK's JavaScript sandbox manager (obfuscated, not served) under its
 * short name, as the signals evaluation of androidx.lifecycle.f1_2 reads it: the shut-down flag
 * (y), the broken-engine flag (x), whether evaluation failures are reported as "sandbox not
 * available" (z), the JSON parser for results (m), and the hand-back of an isolate after use
 * (b), after a failure (a) or after a severe failure (a with severe). Ads are not served and
 * nothing in the app makes a sandbox, so isolates are only let go and no engine is kept.
 */
package dramerex;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jsengine.SandboxIsolate;
import json.JsonParser;

public class uh3 {
    /** The default list the sandbox starts from; empty in this stand-in. */
    public static final List Q = Collections.emptyList();

    /** Set once the sandbox engine has been shut down. */
    public final AtomicBoolean y = new AtomicBoolean(false);
    /** Set when an isolate failed in a way that makes the engine unusable. */
    public final AtomicBoolean x = new AtomicBoolean(false);
    /** When set, a failed evaluation is reported as the sandbox being unavailable. */
    public boolean z;
    /** Reads the JSON the sandbox gives back. */
    public final JsonParser m = new JsonParser();

    /** The failure given when the sandbox is not available. */
    public static m21 h() {
        return new q21("JavaScriptSandbox is not available");
    }

    /** Lets go of an isolate after a failed evaluation. */
    public void a(SandboxIsolate isolate) {
        a(isolate, false);
    }

    /** Lets go of an isolate after a failed evaluation; a severe failure marks the engine as broken. */
    public void a(SandboxIsolate isolate, boolean severe) {
        if (severe) {
            x.set(true);
        }
    }

    /** Hands an isolate back after use. */
    public void b(SandboxIsolate isolate) {
    }

    /**
     * Loads an ad request (with its two strings, request id and flag) through the sandbox. Ads are
     * not served and no engine is kept, so there is no answer (null).
     */
    public Object a(app.request.Request request, String first, String second, java.util.UUID id, boolean flag) {
        return null;
    }
}
