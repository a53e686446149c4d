package feature.flags;

import java.util.HashSet;

/**
 * Every instance created is added to {@link #INSTANCES}.
 */
public final class InstanceRegistry {

  public static final HashSet<InstanceRegistry> INSTANCES = new HashSet<>();

  /**
   * Registration keeps a strong reference, so every instance stays reachable through INSTANCES.
   */
  public InstanceRegistry() {
    INSTANCES.add(this);
  }
}
