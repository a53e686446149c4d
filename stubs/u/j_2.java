/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under its short name: d()
 * is handed the completer of a new future and starts the work that completes it; what it returns
 * describes the work (the completer's tag).
 */
package u;

public interface j_2 {
    Object d(i completer);
}
