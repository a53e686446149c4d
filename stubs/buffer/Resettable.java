/* Stand-in for a library's reset hook under the name the app's merged holder implements (not served): reset puts the
 * thing it stands for back to its end state. */
package buffer;

public interface Resettable {
    void reset();
}
