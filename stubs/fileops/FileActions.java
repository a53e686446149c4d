// Stand-in for Jackson's JsonLocation under the name the callers use: where in the input a parser stands; it is that location.
package fileops;

import com.fasterxml.jackson.core.JsonLocation;

public class FileActions extends JsonLocation {
    public FileActions(JsonLocation location) {
        super(location.contentReference(), location.getByteOffset(), location.getCharOffset(),
                location.getLineNr(), location.getColumnNr());
    }
}
