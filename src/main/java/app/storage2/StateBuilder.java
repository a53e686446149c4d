/*
 * Scratch holder with the same eleven public fields as State; it runs no checks, so whatever is
 * set here is copied into State unchanged.
 */
package app.storage2;

import app.playback.SelectionRule;

/** Mutable builder for {@link State} instances. */
public final class StateBuilder {
  public int count;
  public int limit;
  public int offset;
  public boolean enabled;
  public boolean active;
  public int mode;
  public SelectionRule selection;
  public int start;
  public int end;
  public boolean visible;
  public boolean locked;
}
