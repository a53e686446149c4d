/*
 * Maps an integer case id, fixed at construction, to one of many single-argument callbacks exposed
 * as a Kotlin Function1. Most cases take a Throwable, print its stack trace and return Unit, and a
 * few also send it to ErrorReporter. The other cases do one of these: bind a list of FileItems to
 * the current static display, sort and filter modes; list an SMB location; load an SMB server
 * config; or return values from other providers. An instance holds no state beyond caseId, so it
 * can be invoked repeatedly, and case 7 locks on its argument.
 */
package app.ui;

import android.util.Log;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.SmbServerConfig;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;

import fileitem.FileItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import provider.ResultProvider;
import report.ErrorReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaseDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 28 fall through to the default branch.
     */
    public final int caseId;

    public CaseDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.caseId;
        // Only case 7 assigns this, and it stays null when case 7 lists nothing.
        ArrayList result = null;
        switch (i) {
            // Cases 0, 3 and 22 both print and report the throwable under the tag "error"; a null
            // argument fails with NullPointerException at printStackTrace.
            case 0: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                ErrorReporter.report(throwable, "error");
                return Unit.INSTANCE;
            }
            case 1: {
                // The enabled flag is read once before the loop, so every item in one call is
                // bound with the same value; the list passed in is itself the return value.
                List list = (List) arg;
                boolean enabled = ByteUtil.isEnabled();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Display, sort and filter modes are static fields of AppConstants, read again
                    // for each item.
                    FileItemBinder.bind((FileItem) iterator.next(), enabled, AppConstants.displayMode, AppConstants.sortMode, AppConstants.filterMode);
                }
                return list;
            }
            case 2: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                ErrorReporter.report(throwable, "error");
                return Unit.INSTANCE;
            }
            case 4:
                return Unit.INSTANCE;
            case 5: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            // Unlike most cases, 6 and 13 accept a null throwable and just skip the stack trace.
            case 6: {
                Throwable throwable = (Throwable) arg;
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                JcifsFile jcifsFile = (JcifsFile) arg;
                // Holds the JcifsFile's lock across reading path and query and the listing, so
                // other code synchronizing on the same object cannot interleave with it.
                synchronized (jcifsFile) {
                    String path = jcifsFile.path;
                    StringBuilder sb = new StringBuilder(path);
                    String query = jcifsFile.query;
                    if (query != null) {
                        sb.append(query);
                    }
                    // The logged url is path followed by query when query is non-null, e.g. path
                    // "share/dir" with query "?x" logs "url: share/dir?x".
                    Log.d("SmbjFile", "url: " + ((Object) sb));
                    // Listing happens only for paths that start with neither "/" nor "\"; for such
                    // a path, or when list returns null, the method returns null rather than an
                    // empty list.
                    if (!path.startsWith("/") && !path.startsWith("\\")) {
                        ArrayList files = jcifsFile.list();
                        if (files != null) {
                            result = files;
                        }
                    }
                }
                return result;
            }
            case 8: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 10:
                // This callback accepts no value: null fails with a NullPointerException, anything else with a ClassCastException.
                if (arg == null) {
                    throw null;
                }
                throw new ClassCastException();
            case 11: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable throwable = (Throwable) arg;
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                // String concatenation makes a null throwable log as "error: null".
                Log.e("FVFrag", "error: " + throwable);
                return Unit.INSTANCE;
            }
            case 14: {
                SmbServerConfig smbServerConfig = (SmbServerConfig) arg;
                // Cases 14 and 16 are identical and return whatever load produces when given null.
                return smbServerConfig.load(null);
            }
            case 15: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 16: {
                SmbServerConfig smbServerConfig = (SmbServerConfig) arg;
                return smbServerConfig.load(null);
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            case 19:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            case 20:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            case 21:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            case 22: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                ErrorReporter.report(throwable, "error");
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 25:
                // Ignores the argument and returns tz.j_2.O applied to the value of
                // AndroidVersion.getAll().
                return tz.j_2.O(AndroidVersion.getAll());
            case 26:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            case 27: {
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            }
            case 28:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            default:
                // Any caseId not listed above, including negatives, ignores the argument and
                // returns ResultProvider.get().
                return ResultProvider.get();
        }
    }
}
