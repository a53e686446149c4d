/*
 * Stands in for ML Kit's MlKitContext (not served) under the name the barcode code uses: the
 * application context the detectors are built on. The first instance made (or the one
 * initialize(context) makes) is the shared one getInstance returns.
 */
package app.vision;

import android.content.Context;

public abstract class Credentials {
    private static volatile Credentials instance;

    protected Credentials() {
        synchronized (Credentials.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    public abstract Context getApplicationContext();

    /** Makes the shared context from the application, once. */
    public static Credentials initialize(Context context) {
        final Context application = context.getApplicationContext();
        synchronized (Credentials.class) {
            if (instance == null) {
                new Credentials() {
                    @Override
                    public Context getApplicationContext() {
                        return application;
                    }
                };
            }
            return instance;
        }
    }

    public static Credentials getInstance() {
        Credentials shared = instance;
        if (shared == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return shared;
    }
}
