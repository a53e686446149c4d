/*
 * Sets up shared SDK state when constructed. It initializes the context and creates the
 * BaseViewModel singleton if it is absent. It then registers a listener and a config holder with
 * the Registry. Last, it initializes a module only if the library name is a key in moduleNames.
 */
package app.filebrowser3;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

import sdkcore.Config;
import sdkcore.ContextInit;
import sdkcore.Registry;

import runnables.Listener;

import sdkutil.ConfigHolder;

import modules.Initializer;

public final class MlKitInitializer {

    public static final HashIndex moduleNames =
            HashIndex.create(1,
                    new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"},
                    null);

    /**
     * Library name used to look up an optional module.
     */
    public final String libraryName;

    public MlKitInitializer(Context context, Config config) {

        new HashMap<>();

        new HashMap<Object, Object>();

        context.getPackageName();

        ContextInit.init(context);
        // Locking on the class makes the null check and the creation one step, so concurrent
        // constructors create a single instance.
        synchronized (BaseViewModel.class) {
            if (BaseViewModel.instance == null) {
                BaseViewModel.instance = new BaseViewModel(0);
            }
        }
        libraryName = "common";
        Registry instance1 = Registry.instance();
        final Listener listener = new Listener(5, this);
        instance1.getClass();
        Registry.register(listener);

        Registry instance2 = Registry.instance();
        // A null config throws here, after the listener has already been registered.
        Objects.requireNonNull(config);
        ConfigHolder configHolder = new ConfigHolder(config, 1);
        instance2.getClass();
        Registry.register(configHolder);

        HashIndex classNames = moduleNames;
        if (classNames.containsKey(libraryName)) {
            Object className = classNames.get(libraryName);
            Initializer.init(context, (String) className, false);
        }

    }

}
