/*
 * Stands in for kotlinx.serialization's Decoder under the short name the callers use (the library
 * is not served): j() reads an int, as the colour serializer reads its packed ARGB value back.
 */
package app.util3;

public interface va_2 {
    int j();
}
