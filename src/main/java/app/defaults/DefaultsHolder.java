package app.defaults;

import java.util.ArrayList;

import app.media2.VariantHolder;

public abstract class DefaultsHolder  {
    public static volatile VariantHolder[] sharedArray = new VariantHolder[0];
    /**
     * Built once during class initialization; final, so never replaced.
     */
    public static final VariantHolder sharedInstance;

    static {
        new ArrayList<VariantHolder>();

        VariantHolder aVar = new VariantHolder(1);
        new ThreadLocal();

        sharedInstance = aVar;
    }
}
