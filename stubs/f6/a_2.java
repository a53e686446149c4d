/*
 * Stands in for kotlinx.serialization's Encoder under its short name (the library is not served):
 * j(value) writes an int, as the colour serializer writes its packed ARGB value.
 */
package f6;

public interface a_2 {
    void j(int value);
}
