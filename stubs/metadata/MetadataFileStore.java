/*
 * Stand-in for the crash reporting SDK's session metadata store (not served): where a session's
 * user id, custom keys and rollouts state would be kept. Crash reporting is not served, so the
 * user id and keys are not written; the rollouts file is placed under the app's files by
 * session, and the helpers work on it as the callers expect.
 */
package metadata;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class MetadataFileStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final SessionFiles files;

    public MetadataFileStore(File root) {
        this.files = new SessionFiles(root);
    }

    public void writeUserId(String sessionId, String userId) {
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
    }

    /** The rollouts as {"rolloutsState": [...]}, each rollout by its string form. */
    public static String rolloutsToJson(List rollouts) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object rollout : rollouts) {
            array.put(String.valueOf(rollout));
        }
        return new JSONObject().put("rolloutsState", array).toString();
    }

    public static void deleteWithMessage(File file, String message) {
        Log.d("FirebaseCrashlytics", message + ". Deleting " + file.getName());
        deleteFile(file);
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /** The files of each session, in a folder of the session's id below root. */
    public static final class SessionFiles {
        private final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
