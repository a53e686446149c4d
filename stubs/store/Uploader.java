// Stand-in for the crash reporting SDK's session metadata store (not served): the user id and the custom keys of a
// session are handed here to be written; crash reporting is not served, so nothing is kept.
package store;

import java.util.Map;

public class Uploader {
    public void uploadValue(String sessionId, String value) {
    }

    public void uploadEntries(String sessionId, Map entries, boolean internal) {
    }
}
