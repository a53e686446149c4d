/*
 * An abstract ParsedRecord base that also carries static helpers: binding two root services when
 * RootServiceManager reports them available, joining pairs into lines, indenting JSON, testing for
 * blank text and logging long lines in chunks. The helpers share no state with each other; the
 * only shared state they touch is the service fields on RootServiceManager.
 */
package app.filebrowser;

import android.content.Intent;
import android.util.Log;

import com.tellevo.bridge.FoldervStub;
import com.tellevo.file.vFISHv;
import com.tellevo.file.su.libsu.PrimaryRootService;
import com.tellevo.file.su.libsu.RootServiceManager;
import com.tellevo.file.su.libsu.SecondaryRootService;

import af.RootServiceConnection;
import app.io.IoDefaults;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TextUtils2 implements ParsedRecord {
    public static final void initSuServices(vFISHv app, FoldervStub remote) {
        boolean isSui = RootServiceManager.isAvailable();
        Log.i("SuHelper", "topjohnwu.libsu available: " + isSui);
        if (isSui) {
            try {
                // Each service is bound only while its field is still null, and each bind has its
                // own try, so a failure on the primary does not stop the secondary.
                if (RootServiceManager.primaryService == null) {
                    Intent intent = new Intent(app, PrimaryRootService.class);
                    RootServiceManager.bind(intent, new RootServiceConnection(1));
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            try {
                if (RootServiceManager.secondaryService == null) {
                    Intent intent2 = new Intent(app, SecondaryRootService.class);
                    RootServiceManager.bind(intent2, new RootServiceConnection(2));
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            return;
        }
        h00.k_2.e(app.getPackageName(), "getPackageName(...)");
        Log.i("SuHelper", "isSui: false");
    }

    public static String formatPairs(e30.w_2 pairs) {
        StringBuilder builder = new StringBuilder();
        Iterator it = pairs.iterator();
        // Each element's two fields are cast to String and written as "first: second" plus a line
        // break, so pairs (a,1),(b,2) build "a: 1\nb: 2\n".
        while (it.hasNext()) {
            sz.g_2 pair = (sz.g_2) it.next();
            String k = (String) pair.a;
            String v = (String) pair.b;
            builder.append(k + ": " + v);
            builder.append("\n");
        }
        // Drop the trailing line break.
        int count = builder.length() - 1 >= 0 ? builder.length() - 1 : 0;
        if (count < 0) {
            throw new IllegalArgumentException(dramerex.g_2.j(count, "Requested character count ", " is less than zero.").toString());
        }
        return builder.subSequence(0, count > builder.length() ? builder.length() : count).toString();
    }

    public static String prettyPrintJson(String json) {
        try {
            // Input matching neither branch comes back unchanged, and so does input that fails to
            // parse; running out of memory returns IoDefaults.fallback instead, and toString(3)
            // indents each nesting level by three spaces.
            if (q00.v_2.r(json, "{", false)) {
                JSONObject jsonObject = new JSONObject(json);
                String strX = jsonObject.toString(3);
                h00.k_2.b(strX, "jsonObject.toString(JSON_INDENT)");
                return strX;
            }
            if (q00.v_2.r(json, "[", false)) {
                JSONArray jsonArray = new JSONArray(json);
                String strX2 = jsonArray.toString(3);
                h00.k_2.b(strX2, "jsonArray.toString(JSON_INDENT)");
                return strX2;
            }
            return json;
        } catch (JSONException unused) {
            return json;
        } catch (OutOfMemoryError unused2) {
            return IoDefaults.fallback;
        }
    }

    public static boolean isBlank(String text) {
        // A null argument throws NullPointerException at this length call.
        if (text.length() == 0) {
            return true;
        }
        if ("\n".equals(text)) {
            return true;
        }
        if ("\t".equals(text)) {
            return true;
        }
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Trim characters up to and including the space from both ends.
        while (start <= end) {
            // The scan first walks start forward over characters at or below the space, then walks
            // end backward: "  a " ends with start 2 and end 2, leaving "a", so the result is
            // false, while all-space input pushes start past end and yields an empty slice.
            boolean isWhitespace = text.charAt(startFound ? end : start) <= ' ';
            if (!startFound) {
                if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1).toString().length() == 0;
    }

    public static void logWrapped(int type, String tag, String[] message, boolean shouldWrap) {
        for (String line : message) {
            // With wrapping, each line is split into 110-character chunks, so a 250-character line
            // gives 250/110 = 2 and logs 0-110, 110-220 and 220-250; without it the chunk is the
            // whole line, at least 1 so the division never divides by zero.
            int iLength = shouldWrap ? 110 : Math.max(line.length(), 1);
            int iLength2 = line.length() / iLength;
            if (iLength2 >= 0) {
                int iterLine = 0;
                while (true) {
                    String str11 = line.substring(iterLine * iLength, (iterLine + 1) * iLength > line.length() ? line.length() : (iterLine + 1) * iLength);
                    h00.k_2.b(str11, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    String msg = "\u2502 ".concat(str11);
                    Logger logger = Logger.getLogger(tag);
                    // Type 4 logs at INFO and every other type at WARNING, through
                    // java.util.logging under the given tag, each chunk prefixed with a bar and a
                    // space.
                    if (type != 4) {
                        logger.log(Level.WARNING, msg);
                    } else {
                        logger.log(Level.INFO, msg);
                    }
                    if (iterLine == iLength2) {
                        break;
                    } else {
                        iterLine++;
                    }
                }
            }
        }
    }
}
