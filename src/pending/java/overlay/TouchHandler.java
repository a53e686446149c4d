/*
 * Moves a floating overlay window with the finger (onDrag) and brings it back inside the screen
 * when the finger lifts (onSnapToEdge).
 */
package overlay;

public interface TouchHandler {
    void onDrag(float deltaX, float deltaY);

    void onSnapToEdge();
}
