package app.tasks;

import java.util.Objects;

import com.tellevo.base.MultiNetworkCallback;

import app.fragment.effects.EffectsState;
import app.scan.ScanListener;
import runtime.Bootstrap;

public final class DataCollectionTask implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean enabled;

    @Override
    public void run() {
        // Mode 0 is set only by the CollectionHost constructor and mode 1 by the callback one. Any
        // other value takes the default branch.
        switch (mode) {
            case 0: {  // CollectionHost
                CollectionHost host = (CollectionHost) target;
                TransparentActAdapter adapter = (TransparentActAdapter) host.adapter;
                boolean currentEnabled = adapter.isCollecting();
                Boolean currentConsent = adapter.consent;
                boolean wasSet = false;
                // A null consent counts as false.
                if (currentConsent != null && adapter.consent) {
                    wasSet = true;
                }
                adapter.consent = enabled;
                if (wasSet == enabled) {
                    ContactSource source = adapter.source;
                    TransparentActAdapter.check(source);
                    // Only logs when the requested state equals the previous consent. The new
                    // value has already been stored.
                    source.debugLog.record(enabled, "Default data collection state already set to");
                }
                if (adapter.isCollecting() == currentEnabled ||
                    adapter.isCollecting() != (adapter.consent != null && adapter.consent)) {
                    ContactSource src2 = adapter.source;
                    TransparentActAdapter.check(src2);
                    src2.errorLog.report(enabled, currentEnabled, "Default data collection is different than actual status");
                }
                // The host refreshes whatever branch the checks above took.
                host.refresh();
                break;
            }
            default: {  // MultiNetworkCallback
                MultiNetworkCallback callback = (MultiNetworkCallback) target;
                boolean enabled2 = enabled;
                // Bootstrap runs before the shared state is read.
                Bootstrap.ensureInitialized();
                EffectsState state = (EffectsState) callback.target;
                boolean wasEnabled = state.enabledFlag;
                state.enabledFlag = enabled2;
                // The listener is told only on an actual change, so repeating the same value is
                // silent.
                if (wasEnabled != enabled2) {
                    ((ScanListener) state.listener).onEnabledChanged(enabled2);
                }
                break;
            }
        }
    }

    public DataCollectionTask(CollectionHost host, boolean enabled) {
        this.mode = 0;
        this.enabled = enabled;
        // A null host fails here rather than later in run().
        this.target = Objects.requireNonNull(host);
    }

    public DataCollectionTask(MultiNetworkCallback callback, boolean enabled) {
        this.mode = 1;
        this.target = callback;
        this.enabled = enabled;
    }
}
