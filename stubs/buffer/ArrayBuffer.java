/* Stand-in for a library's array-backed buffer under the name the app's merged holder casts to (not served): data is
 * the backing array and position the read position in it. */
package buffer;

public class ArrayBuffer {
    public byte[] data = new byte[0];
    public int position;
}
