/*
 * The state of a circular reveal: its centre and radius; a radius of Float.MAX_VALUE means the
 * reveal is complete (it covers the whole view).
 */
package reveal;

public class RevealState {
    public float centerX;
    public float centerY;
    public float radius;

    public RevealState(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public RevealState(RevealState other) {
        this(other.centerX, other.centerY, other.radius);
    }
}
