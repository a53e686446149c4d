/*
 * Collects the provider's feature strings into a set that flag keys are checked against.
 */
package feature.flags;

import java.util.Arrays;
import java.util.HashSet;

public abstract class DeviceGroups {

  public static final HashSet SUPPORTED_MODELS =
      new HashSet<>(
          Arrays.asList(
              ConfigAction.provider.getFeatures()));

}
