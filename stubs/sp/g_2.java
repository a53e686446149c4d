/*
 * Stand-in for ML Kit's Firebase analytics adapter under the short name g_2 (analytics is not
 * served): the component a logger looks up in its container; nothing is read from it.
 */
package sp;

public interface g_2 {
}
