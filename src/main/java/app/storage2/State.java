/*
 * Holds eleven public final fields copied from a StateBuilder, and toBuilder copies them back so a
 * caller can change a few values and build a new State. equals and hashCode cover every one of
 * those fields, so two States built from identical builder values are interchangeable as map keys.
 */
package app.storage2;

import app.playback.SelectionRule;

import java.util.Objects;

/** Immutable state built from a {@link StateBuilder}. */
public final class State {
  public final int count;
  public final int limit;
  public final int offset;
  public final boolean enabled;
  public final boolean active;
  public final int mode;
  public final SelectionRule selection;
  public final int start;
  public final int end;
  public final boolean visible;
  public final boolean locked;

  /**
   * Copies each field by value. For selection only the reference is copied, so this State shares
   * that object with the builder.
   */
  public State(StateBuilder builder) {
    this.count = builder.count;
    this.limit = builder.limit;
    this.offset = builder.offset;
    this.enabled = builder.enabled;
    this.active = builder.active;
    this.mode = builder.mode;
    this.selection = builder.selection;
    this.start = builder.start;
    this.end = builder.end;
    this.visible = builder.visible;
    this.locked = builder.locked;
  }

  /**
   * Returns a new builder on each call, so edits to it never reach this State, and new
   * State(toBuilder()) equals this one.
   */
  public final StateBuilder toBuilder() {
    StateBuilder builder = new StateBuilder();
    builder.count = count;
    builder.limit = limit;
    builder.offset = offset;
    builder.enabled = enabled;
    builder.active = active;
    builder.mode = mode;
    builder.selection = selection;
    builder.start = start;
    builder.end = end;
    builder.visible = visible;
    builder.locked = locked;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires an exact class match rather than using instanceof. Because State is final, the two
    // checks give the same result.
    if (obj == null || State.class != obj.getClass()) {
      return false;
    }

    State state = (State) obj;

    if (this.count != state.count) return false;

    if (this.limit != state.limit) return false;

    if (this.offset != state.offset) return false;

    if (this.enabled != state.enabled) return false;

    if (this.active != state.active) return false;

    if (this.mode != state.mode) return false;

    if (this.start != state.start) return false;

    if (this.end != state.end) return false;

    if (this.visible != state.visible) return false;

    if (this.locked != state.locked) return false;

    // selection is compared last and may be null on either side.
    return Objects.equals(this.selection, state.selection);
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields that equals compares, in a different order, which still keeps equal
    // States at equal hashes. A null selection is accepted.
    return Objects.hash(
        count,
        limit,
        offset,
        enabled,
        active,
        mode,
        selection,
        start,
        end,
        locked,
        visible);
  }
}
