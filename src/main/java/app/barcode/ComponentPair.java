/*
 * Holds a DetectorFactory and a ComponentInfo together in two final fields, so they can be passed
 * as one value.
 */
package app.barcode;

import app.vision.ComponentInfo;
import app.vision.Credentials;

public final class ComponentPair {
  public final ComponentInfo info;
  public final DetectorFactory factory;

  public ComponentPair(DetectorFactory factory, ComponentInfo info, Credentials sdk) {
    this.factory = factory;
    this.info = info;
  }
}
