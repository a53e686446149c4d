/*
 * Makes the options a JSON reader selects names from: the encoded names, in the order given, so a
 * selected index is the index of the name.
 */
package app.support5;

import buffer.JsonString;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static List<JsonString> optionsOf(JsonString[] encodedNames) {
        return Collections.unmodifiableList(Arrays.asList(encodedNames.clone()));
    }
}
