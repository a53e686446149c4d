package app.ui2;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hands Rx values and activity results to a function or the settings fragment: accept and apply
 * call the wrapped one-argument function; kind 10 is the settings fragment's permission result,
 * which looks up the address again.
 */
public final class IndexedCallback implements cz.b, cz.c_2, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ((f00.l_2) this.target).invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        return ((f00.l_2) this.target).invoke(obj);
    }

    @Override
    public final void onActivityResult(Object result) {
        SettingsFragment fragment = (SettingsFragment) this.target;
        if (fragment.isAdded()) {
            fragment.updateIpAddress(fragment.getActivity());
        }
    }
}
