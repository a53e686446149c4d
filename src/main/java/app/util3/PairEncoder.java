/*
 * Encodes a list of PairEntry cells as a string of decimal codes, one per entry in list order; a
 * null list gives an empty string.
 */
package app.util3;

import com.tellevo.file.view.PairEntry;

import java.util.ArrayList;

public abstract class PairEncoder {
    public static String encodePairs(ArrayList pairs) {
        if(pairs == null) {
            return "";
        }

        int size = pairs.size();
        byte[] codes = new byte[size];
        for(int index = 0; index < size; ++index) {
            PairEntry entry = (PairEntry)pairs.get(index);
            // Code is row * 3 + column, narrowed to a byte; row 1, column 2 gives 5.
            codes[index] = (byte)(entry.row * 3 + entry.column);
        }

        StringBuffer buffer = new StringBuffer();
        for(int index = 0; index < size; ++index) {
            // Codes are appended as decimal numbers with no separator, so codes 5 and 0 give "50".
            buffer.append(((int)codes[index]));
        }

        return buffer.toString();
    }
}
