package com.tellevo.file;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide state the settings screen observes: one live value per process, got through the
 * companion with the application context.
 */
public final class AppStateHolder extends MutableLiveData<Object> {
    public static final Companion Companion = new Companion();

    /** The one holder, made on first use. */
    public static final class Companion {
        private volatile AppStateHolder instance;

        public AppStateHolder getInstance(Context context) {
            AppStateHolder holder = this.instance;
            if (holder == null) {
                synchronized (this) {
                    holder = this.instance;
                    if (holder == null) {
                        holder = new AppStateHolder();
                        this.instance = holder;
                    }
                }
            }
            return holder;
        }
    }
}
