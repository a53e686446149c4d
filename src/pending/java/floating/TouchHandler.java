/*
 * Moves a floating window with the finger (moveBy) and, when the finger lifts, brings it back
 * inside the screen or to its snap point (snapToEdge).
 */
package floating;

public interface TouchHandler {
    void moveBy(float dx, float dy);

    void snapToEdge();
}
