/*
 * Listener for a native "odyssey" (migration walk) task of FoldervLollipop, registered per task id
 * or for all tasks.
 */
package app.cache.info;

public interface OdysseyListener {
}
