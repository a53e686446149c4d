/*
 * An abstract base for AdBinderN stubs over db_2. It passes 0 to db_2, the same value that
 * DEFAULT_FLAGS exposes.
 */
package ads.binder;

import dramerex.db_2;

public abstract class AdBinderStubN extends db_2 implements AdBinderN {
  public static final int DEFAULT_FLAGS;
  
  static {
    DEFAULT_FLAGS = 0;
  }
  
  protected AdBinderStubN() {
    super(0);
  }
}
