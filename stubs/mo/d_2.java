/*
 * Stand-in for Firebase encoders' ObjectEncoder under its short name d_2: a writes a value into
 * the encoder context it is given.
 */
package mo;

public interface d_2 {
    void a(Object value, Object encoderContext);
}
