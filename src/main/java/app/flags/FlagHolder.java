/*
 * Holds a single mutable boolean flag, read and written directly.
 */
package app.flags;

public final class FlagHolder {
  public boolean enabled;
}
