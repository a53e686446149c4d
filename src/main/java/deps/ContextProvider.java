package deps;

import android.content.Context;

import di.Binding;

/**
 * The update graph's context binding: the context held by the app-update module that the given
 * binding gives (the module's field b).
 */
public final class ContextProvider implements Binding {
    public final int kind;
    public final Binding module;

    public ContextProvider(int kind, Binding module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        Context context = ((com.google.android.play.core.appupdate.e_2) module.get()).b;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
