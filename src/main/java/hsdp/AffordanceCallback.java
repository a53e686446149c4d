package hsdp;

import android.os.Bundle;

/** Callback used to listen for HSDP service events. */
public interface AffordanceCallback {
  /**
   * Indicates the affordance has been shown.
   *
   * @param payload event data
   */
  void onShown(Bundle payload);

  /**
   * Indicates the affordance has been dismissed.
   *
   * @param payload event data
   */
  void onDismissed(Bundle payload);

  /**
   * Indicates an affordance has started.
   */
  void onAffordanceStarted();

  /**
   * Indicates an affordance has ended.
   */
  void onAffordanceEnded();

  /**
   * Indicates there was an error in an affordance.
   *
   * @param payload event data
   */
  void onError(Bundle payload);

  /**
   * Called when a deep link is started.
   */
  void onDeepLinkStarted();
}
