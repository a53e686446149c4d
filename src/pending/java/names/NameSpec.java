/*
 * The name that BufferCodec.formatName gives a text for in a locale; no member of it is called.
 */
package names;

public interface NameSpec {
}
