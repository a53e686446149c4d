/*
 * Stand-in for zip4j's CentralDirectory under the name the app's copy of zip4j uses: the entry
 * headers (zipmodel.EntryHeader) in directory order.
 */
package zipdir;

import java.util.ArrayList;

public class DirectoryListing {
    public ArrayList headers = new ArrayList();
}
