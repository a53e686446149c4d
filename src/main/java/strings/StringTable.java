/*
 * What a key/value pair formatter measures its texts with: width gives how many columns a text
 * takes when it is laid out in the table.
 */
package strings;

public interface StringTable {
    int width(String text);
}
