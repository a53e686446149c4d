/*
 * Keeps an owner, a player wrapper and a scope holder with a random id and a copy-on-write
 * callback list. addCloseable gives each closeable to the scope, then runs every callback over an
 * array snapshot, so callbacks added or removed meanwhile do not disturb that loop.
 */
package app.support2;

import app.playback.PlayerWrapperBase;

import app.media.PlayerSource;

import app.scope.ScopeHolder;

import app.ui2.AppInstance;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CloseableRegistry {
  public static final AppInstance DEFAULT_FACTORY = new AppInstance(3);
  public final UUID id = UUID.randomUUID();
  /**
   * Entries must be Runnable, since addCloseable copies them into a Runnable[] and any other
   * element type makes that copy throw ArrayStoreException.
   */
  public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
  public final ClientHolder owner;
  public final PlayerWrapperBase lifecycle;
  public final ScopeHolder scope;

  public CloseableRegistry(ClientHolder owner, PlayerSource lifecycle, ScopeHolder scopeHolder) {
    this.owner = owner;
    // The cast means a PlayerSource that is not a PlayerWrapperBase fails here with
    // ClassCastException.
    this.lifecycle = (PlayerWrapperBase) lifecycle;
    this.scope = scopeHolder;
  }

  public final void addCloseable(AutoCloseable closeable) {
    this.scope.add(closeable);
    Runnable[] runnables = (Runnable[]) this.closeables.toArray(new Runnable[0]);
    for (Runnable runnable : runnables) {
      runnable.run();
    }
  }
}
