package app.watchdog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the watchdog screen's path field: the text typed is kept in text, and the time of the
 * last change in the fragment's startTime.
 */
public final class WatchdogTextWatcher implements TextWatcher {
    public final WatchdogFragment fragment;
    public final StringBuilder text;

    public WatchdogTextWatcher(WatchdogFragment fragment, StringBuilder text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.text.setLength(0);
        this.text.append(s);
        this.fragment.startTime = System.currentTimeMillis();
    }
}
