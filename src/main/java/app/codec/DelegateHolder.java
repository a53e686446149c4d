/*
 * Holds one untyped delegate object and implements many unrelated interfaces, with each method
 * casting that delegate to the single type it needs and forwarding work to it. The method groups
 * cover checking a requested database name, applying and formatting a speed factor, completing
 * location and network-call results, mapping task outcomes, collecting and concatenating packed
 * table entries, choosing a packet parser, feeding a MediaCodec and uploading a stream. The only
 * shared state is delegate, so which methods work depends on what it holds. addIfAbsent must fill
 * the map before mergeTables combines it.
 */
package app.codec;

import android.location.Location;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.tellevo.file.activity.TextViewer;
import com.google.android.gms.location.LocationResult;
import com.dropbox.core.util.IOUtil;

import e30.g0_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import app.codec.k_2;

import app.misc.d1_2;
import app.misc.n0_2;

import collect.g2_2;
import collect.o1_2;
import collect.s1_2;

import tb.n1_2;

import wa0.o0;

import wh.a0_2;

import app.common.p9_2;

import outcome.FileMetadataResult;

import app.ui3.ValueFormatter;

import yi.fa_2;
import yi.vc_2;

import app.drive.ui.FailureFault;
import app.drive.ui.SuccessFileMetadata;

import com.google.common.primitives.Longs;

public final class DelegateHolder implements k_2, d1_2, is.a, kj.b, o6.b, uh.j_2, wa0.g_2, ValueFormatter, kj.h_2 {

    /**
     * Every method casts this to its own expected type, so calling a method on an instance built
     * around a different delegate throws ClassCastException.
     */
    public Object delegate;
    /** The same delegate, under the name RemoteCallJob reads it by. */
    public Object value;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
        this.value = delegate;
    }

    @Override
    public o6.a a(String fileName) {
        h00.k_2.f(fileName, "fileName");
        p6.c_2 openHelper = (p6.c_2) delegate;
        String databaseName = openHelper.getDatabaseName();
        // A null database name means the helper is set up for an in-memory database, and then only
        // ":memory:" is accepted.
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                String s = dramerex.g_2.y("This driver is configured to open an in-memory database but a file-based named '",
                        fileName, "' was requested.");
                throw new IllegalArgumentException(s.toString());
            }
        } else if (!databaseName.equals(fileName)
                && !q00.n_2.O('/', databaseName, databaseName).equals(q00.n_2.O('/', fileName, fileName))) {
            String s = "This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '"
                    + fileName + "' was requested.";
            throw new IllegalArgumentException(s.toString());
        }
        return new r6.a(openHelper.d2());
    }

    @Override
    public void flush() {
        // no-op
    }

    @Override
    public void shutdown() {
        // no-op
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void g() {
        // no-op
    }

    @Override
    public void h() {
        ((m90.a) delegate).close();
    }

    public void addIfAbsent(y2.i info) {
        Map<Long, y2.i> byFirstKey = (LinkedHashMap<Long, y2.i>) this.delegate;
        // Only the first entry for a given leading key is kept.
        long[] keys = info.e;
        // An entry with an empty key array is dropped, because it has no leading key to index by.
        if (keys.length > 0 && !byFirstKey.containsKey(keys[0])) {
            byFirstKey.put(info.e[0], info);
        }
    }

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public void apply(int i) {
        TextViewer activity = (TextViewer) delegate;
        // Maps the progress value linearly to a factor of 0.5 plus i/100, so 0 gives 0.5 and 50
        // gives 1.0; format uses the same formula and must stay in step with it.
        activity.speedFactor = i / 100.0F + 0.5F;
        activity.applySpeedFactor();
        activity.updateSpeedViews();
    }


    @Override
    public String format(int i) {
        // Locale.ROOT fixes the decimal point, so 150 always renders as "2.00x" whatever the
        // device locale.
        return String.format(Locale.ROOT, "%.2fx", Float.valueOf(i / 100.0F + 0.5F));
    }

    // The listener holder notifies through c.
    @Override
    public void c(Object listener) {
        d(listener);
    }

    @Override
    public void d(Object listener) {
        vi.e_2 request = (vi.e_2) listener;
        LocationResult locationResult = (LocationResult) delegate;
        kj.j_2 taskSource = request.a;
        List locations = locationResult.getLocations();
        int size = locations.size();
        // The most recent location is the last one in the result.
        Location location;
        // An empty result completes the task with null instead of failing on get(-1).
        if (size == 0) {
            location = null;
        } else {
            location = (Location) locations.get(size - 1);
        }
        // The task is completed before the client call, so an exception thrown by that call cannot
        // change the location already delivered.
        taskSource.d(location);
        try {
            vi.i client = request.b;
            a0_2.f("GetCurrentLocation", "Listener type must not be empty");
            client.c(new uh.i(request, "GetCurrentLocation"), false, new kj.j_2());
        } catch (RemoteException e) {
        }
    }

    @Override
    public void f(wa0.d_2 call, o0 response) {
        t00.m_2 continuation = (t00.m_2) delegate;
        // Each branch resumes the continuation exactly once and then returns: a present body
        // resumes with the body, a null body with an error, and an unset response.a.p with a
        // wa0.n_2 that wraps the response.
        if (response.a.p) {
            Object body = response.b;
            if (body == null) {
                // The error message names the called method, which is read from the wa0.r_2 tag
                // stored on the original request.
                g0_2 request = call.M();
                h00.f_2 invocationClass = h00.w_2.a(wa0.r_2.class);
                Object invocation = p9_2.a(invocationClass).cast(request.e.a(invocationClass));
                h00.k_2.c(invocation);
                Method method = ((wa0.r_2) invocation).b;
                continuation.resumeWith(zi.g0_2.a(new sz.b("Response from " + method.getDeclaringClass().getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null")));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        continuation.resumeWith(zi.g0_2.a(new wa0.n_2(response)));
    }

    @Override
    public void t(wa0.d_2 call, Throwable error) {
        ((t00.m_2) delegate).resumeWith(zi.g0_2.a(error));
    }

    @Override
    public kj.q_2 k(Object settings) {
        ho.b appSettings = (ho.b) settings;
        ns.a holder = (ns.a) delegate;
        // A null settings object is only logged, and the returned task still completes
        // successfully with null, so anything chained on it continues.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return fa_2.e(null);
        }
        xn.p_2 crashlyticsCore = (xn.p_2) holder.c;
        xn.p_2.a(crashlyticsCore);
        crashlyticsCore.m.k(null, crashlyticsCore.e.a);
        crashlyticsCore.r.d(null);
        return fa_2.e(null);
    }

    @Override
    public Object l(kj.i task) {
        qi.h_2 client = (qi.h_2) delegate;
        // Tasks for which i() or d is true go back unchanged, and only a failed task with a th.e_2
        // cause is examined further.
        if (task.i() || ((kj.q_2) task).d) {
            return task;
        }
        Exception f = task.f();
        if (f instanceof th.e_2) {
            switch (((th.e_2) f).a_2.f) {
                // These status codes fall back to client.b.a(), 43000 and 15 become failed tasks
                // with fixed messages, and any other code returns the original failed task.
                case 17:
                case 43001:
                case 43002:
                case 43003:
                    return client.b.a();
                case 43000:
                    return fa_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                case 15:
                    return fa_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }

    // Applies the chaining function `rounds` times, starting at step `offset`.
    public byte[] applyRounds(byte[] data, int offset, int rounds, byte[] salt, n0_2 address) {
        // With zero rounds the data is passed to e90.d_2.k and returned without using the
        // delegate.
        if (rounds == 0) {
            return e90.d_2.k(data);
        }
        // The final step offset + rounds - 1 may be at most 14. For example, offset 10 with rounds
        // 5 runs steps 10 through 14, while offset 11 with rounds 5 returns null.
        if (offset + rounds > 15) {
            return null;
        }

        for (int i = 0; i < rounds; ++i) {
            // Each round first passes the step number offset + i to e90.d_2.I with the address
            // bytes and 28, then feeds the previous round's output into the delegate.
            e90.d_2.I((offset + i), address.b_2, 28);
            data = ((v50.d_2) this.delegate).a(address, salt, data);
        }
        return data;
    }

    // Returns the canonical instance equal to the key, registering the key if none exists yet.
    public Object intern(String key) {
        g2_2 map = (g2_2) delegate;
        do {
            s1_2 entry;
            if (key == null) {
                entry = null;
            } else {
                int hash = map.a(key);
                entry = map.b(hash).b(hash, key);
            }
            if (entry != null) {
                Object innerKey = entry.getKey();
                if (innerKey != null) {
                    return innerKey;
                }
            }
        } while (((o1_2) map.putIfAbsent(key, o1_2.VALUE)) != null);
        return key;
    }

    // Concatenates the arrays of all collected entries into a single one.
    public y2.i mergeTables() {
        List<int[]> vertexOffsetsList = new ArrayList<>();
        List<long[]> facetsList = new ArrayList<>();
        List<long[]> lineNeighborsList = new ArrayList<>();
        List<long[]> labelIdsList = new ArrayList<>();

        LinkedHashMap<Long, y2.i> entries =
                (LinkedHashMap<Long, y2.i>) this.delegate;
        // LinkedHashMap iteration keeps insertion order, so each output array lists the entries'
        // segments in the order addIfAbsent first saw them.
        for (y2.i packed : entries.values()) {
            vertexOffsetsList.add(packed.b);
            facetsList.add(packed.c);
            lineNeighborsList.add(packed.d);
            labelIdsList.add(packed.e);
        }

        int[][] vertexOffsetsArrays = vertexOffsetsList.toArray(new int[vertexOffsetsList.size()][]);
        // The length is summed as a long so that an overflowing total is caught by the vc_2.d
        // check instead of wrapping to a wrong array size.
        long vertexOffsetsLength = 0;
        for (int[] arr : vertexOffsetsArrays) {
            vertexOffsetsLength += arr.length;
        }
        int vertexOffsetsLengthInt = (int) vertexOffsetsLength;
        vc_2.d(vertexOffsetsLength, "the total number of elements (%s) in the arrays must fit in an int", vertexOffsetsLength == vertexOffsetsLengthInt);
        int[] vertexOffsets = new int[vertexOffsetsLengthInt];
        int offset = 0;
        // Each segment is copied at the running offset. For example, lengths 3 and 2 fill indices
        // 0 to 2 and then 3 to 4.
        for (int[] arr : vertexOffsetsArrays) {
            System.arraycopy(arr, 0, vertexOffsets, offset, arr.length);
            offset += arr.length;
        }

        long[] facets = Longs.concat(facetsList.toArray(new long[facetsList.size()][]));
        long[] lineNeighbors = Longs.concat(lineNeighborsList.toArray(new long[lineNeighborsList.size()][]));
        long[] labelIds = Longs.concat(labelIdsList.toArray(new long[labelIdsList.size()][]));

        return new y2.i(vertexOffsets, facets, lineNeighbors, labelIds);
    }

    @Override
    public boolean u(byte[] data) {
        // Parsers are tried in array order and the first that accepts the data wins, so an earlier
        // parser shadows any later one that would also accept it.
        for (is.a parser : (is.a[]) this.delegate) {
            if (parser.u(data)) return true;
        }
        return false;
    }

    @Override
    public al.u_2 read(byte[] data) throws fs.a, IOException {
        // The same first-match rule as u is used, so a read after u returned true reaches the same
        // parser.
        for (is.a parser : (is.a[]) this.delegate) {
            if (parser.u(data)) {
                return parser.read(data);
            }
        }
        // Data that no parser accepts raises an IOException.
        throw new IOException("Unknown packet format received.");
    }

    @Override
    public void e(int index, int size, long pts, int flags) {
        ((MediaCodec) delegate).queueInputBuffer(index, 0, size, pts, flags);
    }

    @Override
    public void c(int index, h2.b bVar, long pts, int flags) {
        ((MediaCodec) delegate).queueSecureInputBuffer(index, 0, bVar.i, pts, flags);
    }

    @Override
    public void b(Bundle bundle) {
        ((MediaCodec) delegate).setParameters(bundle);
    }

    // Splits packed bytes into groups of the configured bit width.
    public void unpackNibbles(byte[] src, int srcOffset, int[] dst, int dstOffset, int count) {
        int xBits = 0;
        int xLen = 0;
        for (int i = 0; i < count; ++i) {
            if (xLen == 0) {
                // Reads a new source byte only when the previous one is used up. With a width of
                // 4, the byte 0xAB gives 0xA and then 0xB, because the mask removes the
                // sign-extended high bits.
                xBits = src[srcOffset++];
                xLen += 8;
            }
            xLen -= ((v50.d_2) this.delegate).b;
            dst[dstOffset++] = (xBits >>> xLen) & 0xf;
        }
    }

    /** Uploads the stream to path (parseStream under the upload task's name). */
    public FileMetadataResult upload(String path, FileInputStream fileInputStream, progress.ProgressCallback progressListener) {
        return parseStream(path, fileInputStream, progressListener);
    }

    public FileMetadataResult parseStream(String path, FileInputStream fileInputStream, IOUtil.ProgressListener progressListener) {
        try {
            tb.g_2 client = (tb.g_2) ((l20.c_2) this.delegate).c;
            b8.a request = new b8.a(path);
            i8.g_2 builder = new i8.g_2(client, request);
            n1_2 mode = n1_2.d;
            // When n1_2.d is null the request falls back to n1_2.c.
            if (mode != null) {
                request.c = mode;
            } else {
                request.c = n1_2.c;
            }
            tb.r_2 metadata = builder.s(fileInputStream, progressListener);
            h00.k_2.c(metadata);
            return new SuccessFileMetadata(metadata);
        } catch (hb.o_2 e) {
            return new FailureFault(e);
        }
    }

    // The kind selects which backing object is created.
    public DelegateHolder(int kind) {
        // Kind 17 gives the LinkedHashMap that addIfAbsent and mergeTables expect, 9 gives a
        // CopyOnWriteArrayList, and every other value gives a ReentrantLock.
        switch (kind) {
            case 9:
                delegate = new CopyOnWriteArrayList<>();
                return;
            case 17:
                delegate = new LinkedHashMap<>();
                return;
            default:
                delegate = new ReentrantLock();
                return;
        }
    }

    /**
     * Leaves delegate null, so it must be assigned before any method that casts it is called.
     */
    public DelegateHolder() {
    }
}
