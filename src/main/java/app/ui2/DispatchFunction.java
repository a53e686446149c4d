/*
 * A single Function1 whose behaviour is fixed by the kind given at construction. Several kinds
 * take a Throwable and only print its stack trace. Others map values: a string returned unchanged,
 * negated UsageRecord byte counts, a map entry formatted as text, or a null test. Kinds 18 and 19
 * read and clear the LeftMenuFile table through a connection passed in. Kind 20 trims visit
 * records to today, and the remaining kinds test flags on a BrowserEntry. Any Throwable raised
 * inside, including a ClassCastException when the argument has the wrong type for the kind, is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui2;

import android.text.TextUtils;

import androidx.pdf.view.PdfView;

import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import browser.BrowserEntry;
import app.leftmenu.data.LeftMenuFile;
import recent.VisitRecorder;
import app.storage.UsageRecord;

public final class DispatchFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0 -> {
                    // Kinds 0 to 3, 5 to 8 and 12 all expect a Throwable; they print its stack
                    // trace and swallow it.
                    Throwable e1 = (Throwable) o;
                    e1.printStackTrace();
                    return rz.u_2.a;
                }
                case 1 -> {
                    Throwable e1 = (Throwable) o;
                    e1.printStackTrace();
                    return rz.u_2.a;
                }
                case 2 -> {
                    Throwable e2 = (Throwable) o;
                    e2.printStackTrace();
                    return rz.u_2.a;
                }
                case 3 -> {
                    Throwable e3 = (Throwable) o;
                    InetSocketAddress instLock = TransReceiveFragment.WILDCARD_ADDRESS;
                    e3.printStackTrace();
                    return rz.u_2.a;
                }
                case 4 -> {
                    // Kind 4 is an identity on strings: the argument comes back unchanged.
                    String it1 = (String) o;
                    InetSocketAddress instLock = TransReceiveFragment.WILDCARD_ADDRESS;
                    return it1;
                }
                case 5 -> {
                    Throwable e2 = (Throwable) o;
                    InetSocketAddress instLock = TransReceiveFragment.WILDCARD_ADDRESS;
                    e2.printStackTrace();
                    return rz.u_2.a;
                }
                case 6 -> {
                    Throwable e1 = (Throwable) o;
                    InetSocketAddress instLock = TransReceiveFragment.WILDCARD_ADDRESS;
                    e1.printStackTrace();
                    return rz.u_2.a;
                }
                case 7 -> {
                    Throwable e7 = (Throwable) o;
                    e7.printStackTrace();
                    return rz.u_2.a;
                }
                case 8 -> {
                    Throwable e1 = (Throwable) o;
                    InetSocketAddress objectInst = TransferSendFragment.SOCKET_ADDRESS;
                    e1.printStackTrace();
                    return rz.u_2.a;
                }
                case 9 -> {
                    UsageRecord it2 = (UsageRecord) o;
                    // The value is negated so that an ascending order of these keys lists larger
                    // records first; for example, appBytes 300 and 100 give -300 and -100, which
                    // puts 300 ahead.
                    return -it2.appBytes;
                }
                case 10 -> {
                    UsageRecord it =  (UsageRecord) o;
                    return -it.totalBytes;
                }
                case 11 -> {
                    UsageRecord it =  (UsageRecord) o;
                    return -it.usedBytes;
                }
                case 12 -> {
                    Throwable e1 = (Throwable) o;
                    e1.printStackTrace();
                    return rz.u_2.a;
                }
                case 13 -> {
                    w4.f_2 it1 = (w4.f_2) o;
                    return it1.b;
                }
                case 14 -> {
                    l5.h_2 event1 = (l5.h_2) o;
                    Set instLock = PdfView.H0;
                    return rz.u_2.a;
                }
                case 15 -> {
                    l5.h_2 event2 = (l5.h_2) o;
                    Set instLock = PdfView.H0;
                    return rz.u_2.a;
                }
                case 16 -> {
                    // Formats an entry as "key : value". Array values are expanded element by
                    // element: a key "tags" with the array {"a","b"} gives "tags : [a, b]", where
                    // a plain array's toString would give only a type and hash code.
                    Map.Entry<String, Object> entry = (Map.Entry<String, Object>) o;
                    String key = entry.getKey();
                    Object any = entry.getValue();
                    if (any instanceof Object[]) {
                        any = Arrays.toString((Object[]) any);
                    }
                    return key + " : " + any;
                }
                case 17 -> {
                    // Kind 17 is a null test: true only for a null argument.
                    return o == null;
                }
                case 18 -> {
                    o6.a_2 _connection = (o6.a_2) o;
                    // Rows come back sorted by orderTag in ascending order, so the list keeps the
                    // menu's stored order.
                    final String _sql = "SELECT * FROM LeftMenuFile ORDER BY orderTag ASC";
                    o6.c_2 _stmt = _connection.K2(_sql);
                    try {
                        // 获取列索引
                        final int _columnIndexOfId = yi.pa_2.d(_stmt, "id");
                        final int _columnIndexOfTime = yi.pa_2.d(_stmt, "time");
                        final int _columnIndexOfType = yi.pa_2.d(_stmt, "type");
                        final int _columnIndexOfColor = yi.pa_2.d(_stmt, "color");
                        final int _columnIndexOfTitle = yi.pa_2.d(_stmt, "title");
                        final int _columnIndexOfPath = yi.pa_2.d(_stmt, "path");
                        final int _columnIndexOfPath2 = yi.pa_2.d(_stmt, "path2");
                        final int _columnIndexOfOrderTag = yi.pa_2.d(_stmt, "orderTag");

                        final List<LeftMenuFile> _result = new ArrayList<LeftMenuFile>();

                        // 遍历结果行
                        while (_stmt.G2()) {
                            // Each column is checked with isNull first, so a NULL in any column
                            // reaches LeftMenuFile as a null field.
                            final Long _tmpId;
                            if (_stmt.isNull(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getLong(_columnIndexOfId);
                            }
                            final Long _tmpTime;
                            if (_stmt.isNull(_columnIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _stmt.getLong(_columnIndexOfTime);
                            }
                            final Long _tmpType;
                            if (_stmt.isNull(_columnIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _stmt.getLong(_columnIndexOfType);
                            }
                            final Long _tmpColor;
                            if (_stmt.isNull(_columnIndexOfColor)) {
                                _tmpColor = null;
                            } else {
                                _tmpColor = _stmt.getLong(_columnIndexOfColor);
                            }
                            final String _tmpTitle;
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.m2(_columnIndexOfTitle);
                            }
                            final String _tmpPath;
                            if (_stmt.isNull(_columnIndexOfPath)) {
                                _tmpPath = null;
                            } else {
                                _tmpPath = _stmt.m2(_columnIndexOfPath);
                            }
                            final String _tmpPath2;
                            if (_stmt.isNull(_columnIndexOfPath2)) {
                                _tmpPath2 = null;
                            } else {
                                _tmpPath2 = _stmt.m2(_columnIndexOfPath2);
                            }
                            final Long _tmpOrderTag;
                            if (_stmt.isNull(_columnIndexOfOrderTag)) {
                                _tmpOrderTag = null;
                            } else {
                                _tmpOrderTag = _stmt.getLong(_columnIndexOfOrderTag);
                            }
                            _result.add(new LeftMenuFile(_tmpId,_tmpTime,_tmpType,_tmpColor,_tmpTitle,_tmpPath,_tmpPath2,_tmpOrderTag));
                        }
                        // An empty table yields an empty list, not null; the finally block closes
                        // the statement on both the normal and the throwing path.
                        return _result;
                    } finally {
                        // 关闭
                        _stmt.close();
                    }
                }

                case 19 -> {
                    o6.a_2 _connection = (o6.a_2) o;
                    // Kind 19 deletes every row of LeftMenuFile; the statement is closed even if
                    // executing it throws.
                    final String _sql = "DELETE FROM LeftMenuFile";
                    final o6.c_2 _stmt = _connection.K2(_sql);
                    try {
                        _stmt.G2();
                    } finally {
                        _stmt.close();
                    }
                    return rz.u_2.a;
                }
                case 20 -> {
                    // 只保留今天访问过的记录，并更新今日访问总数
                    h1.c_2 prev = (h1.c_2) o;
                    h1.e_2 TODAY = VisitRecorder.COUNT_KEY;
                    long count = 0;
                    // Only entries whose value is a Set are looked at, so the count entry stored
                    // under COUNT_KEY is never counted itself. For example, if two of three
                    // day-sets contain today, those two are each replaced by a set holding only
                    // today, and the third key is passed to prev.c.
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) prev.a()).entrySet()) {
                        Object rawKey = entry.getKey();
                        Object rawValue = entry.getValue();
                        if (rawValue instanceof Set<?>) {
                            h1.e_2 key = (h1.e_2) rawKey;
                            Set<String> days = (Set<String>) rawValue;
                            String today = VisitRecorder.formatDay(System.currentTimeMillis());
                            if (days.contains(today)) {
                                prev.d(key, Set.of(today));
                                count++;
                            } else {
                                prev.c(key);
                            }
                        }
                    }
                    // The count is stored under COUNT_KEY when it is non-zero; when no key was
                    // visited today, COUNT_KEY is passed to prev.c instead, the same call used
                    // above for stale keys.
                    if (count == 0) {
                        prev.c(TODAY);
                    } else {
                        prev.d(TODAY, count);
                    }
                    return null;
                }
                case 21 -> {
                    // Kinds 21 to 28 and the default are predicates on a BrowserEntry; kinds 26 to
                    // 28 and the default repeat the tests of kinds 22 to 25.
                    BrowserEntry it =  (BrowserEntry) o;
                    return TextUtils.isEmpty(it.path);
                }
                case 22 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return it.selected;
                }
                case 23 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.writable;
                }
                case 24 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.hidden;
                }
                case 25 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.readable;
                }
                case 26 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return it.selected;
                }
                case 27 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.writable;
                }
                case 28 -> {
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.hidden;
                }
                default -> {
                    // The default branch also catches kinds above 28 and negative kinds, all of
                    // which test for an entry that is not readable.
                    BrowserEntry it =  (BrowserEntry) o;
                    return !it.readable;
                }
            }

        } catch (Throwable throwable) {
            // Rethrows without wrapping, so checked exceptions leave invoke as they are, even
            // though Function1 declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The recorder argument is not stored; this constructor only fixes the kind at 20, the
     * visit-record trimming branch.
     */
    public DispatchFunction(VisitRecorder recorder) {
        this.kind = 20;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
