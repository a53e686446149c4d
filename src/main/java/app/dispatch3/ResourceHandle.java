/*
 * A resource its holder closes when done with it.
 */
package app.dispatch3;

public interface ResourceHandle {
    void close2();
}
