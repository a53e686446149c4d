/*
 * Holder with several roles, one per kind of use. As a view binding it keeps a screen's views (the
 * memory chart page: root, chart and its buttons; list pages: recycler view, empty view, progress
 * bar, swipe refresh). As a component container it hands out registered components by type
 * (get, getProvider, setOf). Other uses keep their values in the named fields or in first to
 * sixth; resultsState holds the current search results of a document search.
 * As the 7-Zip extract callback of one archive entry (built from six values) first is the task
 * (an ExtractProgress), second the RandomAccessFile written, third the entry path, fourth the
 * context, fifth the title and sixth the archive name; as SevenZipExtractOperation's callback does,
 * it writes the entry, closes the file, shows the progress at most every 125 ms and gives an
 * encrypted entry the task's password.
 */
package app.core2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

public class FragmentMemoryBinding implements my.l_2, IArchiveExtractCallback, ICryptoGetTextPassword {
    public int kind;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object primary;
    public Object secondary;
    public Object root;
    public Object rootLayout;
    public Object chart;
    public Object addMem;
    public Object auto;
    public Object gc;
    public Object stop;
    public Object refresh;
    public Object recyclerView;
    public Object emptyView;
    public Object progressBar;
    public Object swipeRefresh;
    public Object infoText;
    public Object loadingIcon;
    public Object imageView;
    public Object holder;
    public Object thickness;
    public Object handler;
    public Object block;
    public Object fragment;
    public Object output;
    public Object codecInfo;
    public Object format;
    public Object surface;
    public Object crypto;
    public Object session;
    public Object eventData;
    public Object moduleType;
    public Object packageName;
    public Object appLabel;
    public Object permissions;
    public Object usesPermissions;
    public Object features;
    public Object metaData;
    public final MutableStateFlow resultsState = StateFlowKt.MutableStateFlow(null);
    public final Map components = new HashMap();

    public FragmentMemoryBinding(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public FragmentMemoryBinding(Object first) {
        this.first = first;
    }

    public FragmentMemoryBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The memory chart page: root layout, add-memory, auto, chart, gc, refresh and stop views.
     */
    public FragmentMemoryBinding(Object root, Object addMem, Object auto, Object chart, Object gc, Object refresh, Object stop) {
        this.root = root;
        this.addMem = addMem;
        this.auto = auto;
        this.chart = chart;
        this.gc = gc;
        this.refresh = refresh;
        this.stop = stop;
    }

    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }

    public Object getProvider(Class type) {
        final Object value = components.get(type);
        return (javax.inject.Provider) () -> value;
    }

    public Set setOf(Object qualifiedType) {
        Object value = components.get(qualifiedType);
        return value instanceof Set ? (Set) value : Collections.emptySet();
    }

    /**
     * Binds the editor's memory view handle.
     */
    public void bind(MemoryHandle handle) {
        this.holder = handle;
    }

    /** The code editor's name for bind (my.l_2), told of the editor's text after a scheme change. */
    @Override
    public void m(my.c_2 text) {
        bind((MemoryHandle) text);
    }

    /** The component container's get under my.l_2's name. */
    @Override
    public Object a(Class<?> type) {
        return get(type);
    }

    public void clear() {
        resultsState.setValue(null);
    }

    /**
     * Searches the held document (first) for query over the given pages. The PDF viewer is a plain
     * stand-in without page text, so the results hold no match.
     */
    public void search(String query, Object pageRange) {
        resultsState.setValue(new searchresults.QueryResults(query, false, new android.util.SparseArray<Object>(), new searchresults.QueryResults.Position(-1, -1)));
    }

    /** The entry's size, as 7-Zip reports it (extract callback). */
    public long extractTotal;
    /** When the extract progress was last shown. */
    public long lastNotifyTime;

    @Override
    public ISequentialOutStream getStream(int index, ExtractAskMode mode) throws SevenZipException {
        if (((ExtractProgress) first).isCancelled()) {
            throw new SevenZipException("Extraction canceled");
        }
        if (mode != ExtractAskMode.EXTRACT) {
            return null;
        }
        final java.io.RandomAccessFile output = (java.io.RandomAccessFile) second;
        return data -> {
            try {
                output.write(data);
            } catch (java.io.IOException e) {
                throw new SevenZipException("Error writing " + third, e);
            }
            return data.length;
        };
    }

    @Override
    public void prepareOperation(ExtractAskMode mode) {
    }

    @Override
    public String cryptoGetTextPassword() {
        return ((ExtractProgress) first).getPassword();
    }

    @Override
    public void setOperationResult(ExtractOperationResult result) throws SevenZipException {
        try {
            ((java.io.RandomAccessFile) second).close();
        } catch (java.io.IOException e) {
            throw new SevenZipException("Error closing " + third, e);
        }
        if (result != ExtractOperationResult.OK) {
            throw new SevenZipException("Extraction of " + third + " failed: " + result);
        }
    }

    @Override
    public void setTotal(long total) {
        this.extractTotal = total;
    }

    @Override
    public void setCompleted(long complete) throws SevenZipException {
        ExtractProgress task = (ExtractProgress) first;
        if (task.isCancelled()) {
            throw new SevenZipException("Extraction canceled");
        }
        int progress = extractTotal > 0 ? (int) (complete * 100 / extractTotal) : 0;
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime > 125L) {
            task.showProgress((android.content.Context) fourth, fifth + " " + sixth, (String) third, progress);
            lastNotifyTime = now;
        }
    }
}
