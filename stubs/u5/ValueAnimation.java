// Stand-in for a library animation under the name the app's merged animator listener uses (its last kind): the
// target whose int value follows the animator. Plain stand-in: nothing in the app builds one.
package u5;

public class ValueAnimation {
    /** What the animated value is set on. */
    public interface Target {
        void setValue(int value);
    }

    public Target target;
}
