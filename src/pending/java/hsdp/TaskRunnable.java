/*
 * Runs one of several unrelated jobs chosen by kind; each job reads its inputs from the loosely
 * typed payload, arg and context fields and casts them to the types it expects. Kinds 0 to 2 talk
 * to the HPOA and HSDP services: kind 0 shows the HPOA UI for a deep link, kind 1 starts an HPOA
 * session over a binder and kind 2 sends a prewarm batch. Kind 3 runs a load and posts its result
 * to a Handler, kind 4 applies a playlist update to the audio player and queues prefetches of
 * nearby tracks, and kind 5 attaches a view. Kinds 6 and 7, and any other value, build request
 * parameters for scan or image sessions. If kind does not match the objects in the fields, run
 * fails with ClassCastException.
 */
package hsdp;

import aidlbase.RemoteProxy;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.p0_2;

import app.audio3.TrackInfo;

import app.filebrowser2.PaintWidthCache;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.audioPlayer.R;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

import decoder.service.ViewRemover;

import documents.DocumentSource;

import app.holder.SelectionDao;

import hsdp.protocol.HpoaService;
import hsdpaidl.HpoaStub;
import hsdp.protocol.HsdpService;
import hsdpaidl.HsdpStub;

import hsdputil.UriBuilder;
import hsdputil.WindowSizes;

import imaging.ImageEventType;
import imaging.ImageInfo;
import imaging.ImageSession;
import imaging.ImmutableStringArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import loader.LoadCallable;
import app.model.LoadResult;
import locale.LocaleListHolder;
import locale.PlatformLocaleList;

import overlay.Callback;

import playlist.PlaylistUpdate;

import prefetch.PrefetchTask;

import request.RequestParams;

import app.util3.ImmutableObjectArray;
import scanner.ScanEventType;
import scanner.ScanInfo;
import scanner.ScanSession;

import viewutil.ViewAttacher;

public final class TaskRunnable implements Runnable {
    public Object payload;
    public final int kind;
    public Object arg;
    public Object context;

    /**
     * Generic constructor; the caller has to put in each field the type that run casts that field
     * to for the given kind.
     */
    public TaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.payload = obj;
        this.arg = obj2;
        this.context = obj3;
    }

    /**
     * Sets kind 3 and leaves payload, arg and context null; kind 3 reads all three fields, so they
     * must be assigned before run.
     */
    public TaskRunnable() {
        this.kind = 3;
    }

    /**
     * Kinds 6 and 7 share one layout: the session in payload, the DAO in context and, in arg, the
     * string that becomes RequestParams.query.
     */
    public TaskRunnable(ScanSession session, SelectionDao dao, String typeString) {
        this.kind = 6;
        this.payload = session;
        this.context = dao;
        this.arg = typeString;
    }

    public TaskRunnable(ImageSession session, SelectionDao dao, String query) {
        this.kind = 7;
        this.payload = session;
        this.context = dao;
        this.arg = query;
    }

    /**
     * Kind 4 keeps the pending holder in context, the update in payload and the newly loaded track
     * in arg.
     */
    public TaskRunnable(p0_2 pending, PlaylistUpdate update, TrackInfo track) {
        this.kind = 4;
        this.context = pending;
        this.payload = update;
        this.arg = track;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The factory object is cast to both ConstantFactory and Payload, so it has to be
                // both. The window size comes from the activity in context, while the package name
                // and window token come from the client's own activity.
                ConstantFactory factory = (ConstantFactory) ((HsdpDeepLinkSession) this.payload).sessionManager.factoryProvider.createFactory();
                String deeplinkUrl = (String) this.arg;
                Activity activity = (Activity) this.context;
                int foldWidth = WindowSizes.widthOf(activity);
                int foldHeight = WindowSizes.heightOf(activity);
                Payload call = (Payload) factory;
                Activity foldActivity = call.activity;
                String foldActivityPackageName = foldActivity.getPackageName();
                IBinder foldActivityWindowToken = foldActivity.getWindow().getDecorView().getWindowToken();
                // A null token means that window is not attached yet, so the show is skipped
                // rather than called with a null token.
                if (foldActivityWindowToken == null) {
                    Log.e("HpoaClientImpl", "Window token is null, cannot show HPOA UI.");
                    return;
                } else {
                    call.show(deeplinkUrl,foldActivityPackageName, foldActivityWindowToken, foldWidth, foldHeight);
                    return;
                }
            }

            case 1: {
                Bundle request = (Bundle) this.arg;
                Payload call = (Payload) this.payload;
                RemoteActionItem callback = (RemoteActionItem) this.context;
                try {
                    ServiceConnectionManager manager = call.manager;
                    HpoaService binder = (HpoaService) manager.binder;
                    // With no bound service, the request is dropped without a log entry.
                    if (binder != null) {
                        RemoteProxy proxy = (HpoaStub) binder;
                        // The order of the writes sets the parcel layout: the presence flag, the
                        // bundle and then the callback binder, sent as transaction 1.
                        Parcel data = proxy.obtainParcel();
                        // Marks the following bundle as present.
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                        data.writeStrongBinder(callback);
                        proxy.transact(data, 1);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
                    return;
                }
            }

            case 2: {
                HsdpClient connection = (HsdpClient) this.payload;
                List<PrewarmRequest2> requests = (List<PrewarmRequest2>) this.arg;
                DocumentSource request = (DocumentSource) this.context;
                try {
                    ServiceConnectionManager manager = connection.connection;
                    HsdpService service = (HsdpService) manager.binder;
                    if (service == null) {
                        return;
                    }
                    String packageName = connection.context.getPackageName();
                    ArrayList list = new ArrayList<>();
                    // Each target URI is rebuilt from the request's package name, referrer and
                    // query parameters, and the window token is passed on unchanged.
                    for (PrewarmRequest2 prewarm : requests) {
                        list.add(new PrewarmRequest(prewarm.packageName, UriBuilder.build(prewarm.packageName, prewarm.referrer, prewarm.queryParams).toString(), prewarm.windowToken));
                    }
                    // The callback binder wraps the connection together with the request object
                    // taken from context.
                    FileActions callback = new FileActions(connection, request);
                    RemoteProxy proxy = (HsdpStub) service;
                    Parcel data = proxy.obtainParcel();
                    data.writeString(packageName);
                    data.writeTypedList(list);
                    data.writeStrongBinder(callback);
                    proxy.transact(data, 1);
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e2) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e2);
                    return;
                }
            }

            case 3: {
                Object obj = null;

                try{
                    // The load runs on the calling thread; only delivery goes through the Handler,
                    // so the target receives the result on that Handler's thread.
                    obj = ((LoadCallable) this.payload).call();
                } catch(Exception e) {
                    // A failed load is delivered as a null result.
                }
                LoadResult target = (LoadResult) this.arg;
                Handler h  = (Handler) this.context;
                h.post(new TaskRunnable2(6, target , obj));
                return;
            }
            case 4: {
                PlaylistUpdate update = (PlaylistUpdate) this.payload;
                int n = update.startIndex;
                ArrayList tracks = update.tracks;
                p0_2 p = (p0_2) this.context;

                // Drops the update when p.b_2 no longer matches the activity's loadGeneration or
                // when the activity is finishing or destroyed, so a stale or late result does not
                // touch the player.
                if (p.b_2 != ((AudioPlayerActivity)p.d).loadGeneration ||
                        ((AudioPlayerActivity)p.d).isFinishing() ||
                        ((AudioPlayerActivity)p.d).isDestroyed()) {
                    return;
                }
                TrackInfo track = (TrackInfo) this.arg;

                ((AudioPlayerActivity)p.d).playlist.clear();
                // The whole playlist is rebuilt from the update before the current slot is
                // replaced.
                for (TrackInfo playlistTrack : (ArrayList<TrackInfo>) tracks) {
                    ((AudioPlayerActivity)p.d).playlist.add(playlistTrack.toMediaItem());
                }

                // Clamps the start index into the playlist: with 5 items, n = -2 gives 0 and n = 7
                // gives 4. That slot then gets the track from arg rather than the list entry.
                int index = Math.min(Math.max(n, 0), ((AudioPlayerActivity)p.d).playlist.size() - 1);

                ((AudioPlayerActivity)p.d).playlist.set(index, track.toMediaItem());
                ((AudioPlayerActivity)p.d).currentIndex = index;

                // The title, album and cover all come from the track in arg; the subtitle falls
                // back to the unknown-artist string when the album is null.
                ActionBar actionBar = ((AudioPlayerActivity)p.d).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(track.displayTitle);
                    actionBar.setSubtitle(track.album != null ? track.album : ((AudioPlayerActivity)p.d).getString(R.string.audio_player_unknown_artist));
                }

                ((AudioPlayerActivity)p.d).setCoverArt(track.artwork);
                ((AudioPlayerActivity)p.d).viewBinding.audioLoading.setVisibility(View.GONE);

                ((AudioPlayerActivity)p.d).updateProgress();

                // Seeking is skipped while no media controller is connected, but currentIndex is
                // still recorded.
                if (((AudioPlayerActivity)p.d).mediaController != null) {
                    ((AudioPlayerActivity)p.d).seekToItem(index);
                }


                Executor exec = ((AudioPlayerActivity)p.d).executor;

                // Prefetch neighbours of the current track, nearest first.
                int count = tracks.size();
                // Here n is used without clamping. With n = 2 and 5 tracks, i3 = 1 queues 3 then
                // 1, i3 = 2 queues 4 then 0, and later steps fall outside the list. Each other
                // in-range track is queued once, the next one before the previous one at each
                // distance, and each task carries p.b_2.
                for(int i3 = 1 ; i3 < count ; i3++) {
                    int nextIndex = n + i3;
                    if (nextIndex >= 0 && nextIndex < tracks.size()) {
                        TrackInfo nextTrack = (TrackInfo)tracks.get(nextIndex);
                        exec.execute(new PrefetchTask(((AudioPlayerActivity)p.d), nextTrack, p.b_2, nextIndex));
                    }

                    int prevIndex = n - i3;
                    if (prevIndex >= 0 && prevIndex < tracks.size()) {
                        TrackInfo prevTrack = (TrackInfo)tracks.get(prevIndex);
                        exec.execute(new PrefetchTask(((AudioPlayerActivity)p.d), prevTrack, p.b_2, prevIndex));
                    }
                }
                return;
            }
            case 5: {
                // The view is invalidated before it is handed to ViewAttacher together with a
                // ViewRemover built from the view, the callback and the window manager.
                View view = (View) this.payload;
                view.invalidate();
                Callback callback = (Callback) this.arg;
                WindowManager wm = (WindowManager) this.context;
                ViewAttacher.attach(view, new ViewRemover( view, callback, wm, view));
                return;
            }
            case 6: {
                ScanSession session = (ScanSession) this.payload;
                SelectionDao dao = (SelectionDao) this.context;
                String typeString = (String) this.arg;
                // Stores the scan-API event type in the DAO's cache before reading its ScanInfo; a
                // missing info object or an empty model becomes "NA".
                PaintWidthCache cache = (PaintWidthCache) dao.cache;
                cache.widthBuffer = ScanEventType.CODE_SCANNER_SCAN_API;
                ScanInfo info = (ScanInfo) cache.widthCache;
                String model;
                if (info != null) {
                    model = info.model;
                    if (model == null || model.isEmpty()) {
                        model = "NA";
                    }
                } else {
                    model = "NA";
                }

                RequestParams params = new RequestParams();
                params.appId = session.appId;
                params.clientVersion = session.clientVersion;

                // Language tags of the system locales, built once and cached.
                ImmutableObjectArray locales;
                // Locking on the ScanSession class means concurrent runs build the list at most
                // once; after that this code reuses the cached tags and does not read the system
                // locales again.
                synchronized (ScanSession.class) {
                    locales = ScanSession.cachedLocales;
                    if (locales == null) {
                        LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListHolder localeList = new LocaleListHolder(new PlatformLocaleList(systemLocales));
                        Object[] tags = new Object[4];
                        int tagCount = 0;
                        for (int localeIndex = 0; localeIndex < localeList.size(); localeIndex++) {
                            Locale locale = localeList.get(localeIndex);
                            String tag = locale.toLanguageTag();
                            int needed = tagCount + 1;
                            int capacity = tags.length;
                            // Growth is capacity + capacity/2 + 1, so a fifth tag grows the array
                            // from 4 to 7 and an eighth grows it from 7 to 11; the highestOneBit
                            // fallback and the clamp to Integer.MAX_VALUE cover cases where that
                            // sum falls short or overflows.
                            if (capacity < needed) {
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < needed) {
                                    int highestOneBit = Integer.highestOneBit(tagCount);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newCapacity);
                            }
                            tags[tagCount] = tag;
                            tagCount = needed;
                        }
                        // No locales gives the shared EMPTY instance instead of a new array.
                        locales = tagCount == 0 ? ImmutableObjectArray.EMPTY : new ImmutableObjectArray(tagCount, tags);
                        ScanSession.cachedLocales = locales;
                    }
                }
                params.locales = locales;
                params.enabled = true;
                params.label = model;
                params.query = typeString;

                // The session's own id is used when present; fallbackId supplies one only when it
                // is absent.
                if (session.sessionId.isPresent()) {
                    String id = (String) session.sessionId.get();
                    params.sessionId = id;
                } else {
                    String id = session.fallbackId.get();
                    params.sessionId = id;
                }

                params.maxResults = 10;
                params.limit = session.limit;
                // The parameters are attached to the DAO before the callback runs, so onResult
                // receives the DAO with result already set.
                dao.result = params;
                session.callback.onResult(dao);
                return;
            }

            // Any kind other than 0 to 6 lands here, including the 7 set by the image constructor.
            // This branch mirrors kind 6 but uses the image event type, ImageInfo, and
            // ImageSession's own lock and locale cache.
            default: {
                ImageSession session2 = (ImageSession) this.payload;
                SelectionDao dao2 = (SelectionDao) this.context;
                ImageEventType eventType = ImageEventType.INPUT_IMAGE_CONSTRUCTION;
                String query = (String) this.arg;
                PaintWidthCache pwc2 = (PaintWidthCache) dao2.cache;
                pwc2.widthBuffer = eventType;
                ImageInfo ii = (ImageInfo) pwc2.widthCache;
                String label;
                if (ii != null) {
                    label = ii.model;
                    if (label == null || label.isEmpty()) {
                        label = "NA";
                    }
                } else {
                    label = "NA";
                }

                RequestParams reqParams = new RequestParams();
                reqParams.appId = session2.appId;
                reqParams.clientVersion = session2.clientVersion;

                // Language tags of the system locales, built once and cached.
                ImmutableStringArray locales;
                // This cache is separate from the ScanSession one, so each session type builds and
                // keeps its own list.
                synchronized (ImageSession.class) {
                    locales = ImageSession.cachedLocales;
                    if (locales == null) {
                        LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListHolder localeList = new LocaleListHolder(new PlatformLocaleList(systemLocales));
                        Object[] tags = new Object[4];
                        int tagCount = 0;
                        for (int localeIndex = 0; localeIndex < localeList.size(); localeIndex++) {
                            Locale locale = localeList.get(localeIndex);
                            String tag = locale.toLanguageTag();
                            int needed = tagCount + 1;
                            int capacity = tags.length;
                            if (capacity < needed) {
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < needed) {
                                    int highestOneBit = Integer.highestOneBit(tagCount);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newCapacity);
                            }
                            tags[tagCount] = tag;
                            tagCount = needed;
                        }
                        locales = tagCount == 0 ? ImmutableStringArray.EMPTY : new ImmutableStringArray(tagCount, tags);
                        ImageSession.cachedLocales = locales;
                    }
                }
                reqParams.locales = locales;
                reqParams.enabled = true;
                reqParams.label = label;
                reqParams.query = query;

                String sessionId;
                if (session2.sessionId.isPresent()) {
                    sessionId = (String) session2.sessionId.get();
                } else {
                    sessionId = session2.fallbackId.get();
                }
                reqParams.sessionId = sessionId;

                reqParams.maxResults = 10;
                reqParams.limit = session2.limit;

                // As in kind 6, result is set before onResult is called.
                dao2.result = reqParams;
                session2.callback.onResult(dao2);
                return;
            }
        }
    }
}
