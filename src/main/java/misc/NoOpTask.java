/*
 * A task that has nothing to do; a dispatcher kind that is handed one only checks that it is
 * there.
 */
package misc;

public final class NoOpTask {
}
