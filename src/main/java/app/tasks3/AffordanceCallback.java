/*
 * Callbacks for an affordance's shown, dismissed, error, deep-link, start and end events.
 */
package app.tasks3;

import android.os.Bundle;

public interface AffordanceCallback {
    void onShown(Bundle extras);

    void onDismissed(Bundle extras);

    void onDeepLinkStarted();

    void onError(Bundle extras);

    void onAffordanceStarted();

    void onAffordanceEnded();
}
