/*
 * Gathers many unrelated callback roles into one class: each constructor sets kind and fills
 * primary and secondary with the objects its role needs, and each method casts those two fields to
 * the types it expects, so a method only works on an instance built for its role. Paired methods
 * share state through the fields: createFile adds uploads to the list that clear deletes,
 * activateWarning stores the action mode that applyCustomFilter finishes, search fills the byte
 * buffer that onSeekDone releases, and onSuccess or onFailure fill a reference and then open a
 * condition. Other methods read FAT32 free space, write preferences, bind state snapshots and pad
 * a card view.
 */
package app.callbacks;

import dramerex.c3_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.media3.session.j5_2;
import androidx.media3.session.l2_2;

import anim.FrameInfo;

import api.FeatureOption;

import app.playback.CommandState;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;

import cn.talbetor.room.AppDatabase_Impl;

import codec.ByteReader;

import com.tellevo.file.vFISHv;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import editor.ActionCallback;

import files.TempFileStore;

import gms.ServiceClient;

import install.InstallCallback;
import install.InstallClient;
import install.InstallHandle;
import install.InstallService;
import install.InstallServiceClient;

import io.github.rosemoe.sora.widget.CodeEditor;

import media.ByteArrays;
import media.Condition;
import media.ParsableBytes;
import media.TimeAdjuster;

import mpeg.PackReader;

import params.Callback;

import scope.ContextHolder;

import seek.SearchResult;
import seek.SeekInput;
import seek.TimestampSearcher;
import app.remote.ServiceCall;

import selection.SelectionHandler;

import server.TempUpload;
import server.WebServer;

import solver.Variable;

import state.Slot;
import state.State;
import state.StateContext;
import state.StateFactory;
import state.StateSnapshot;

import tasks.TaskSource;

import util.StringHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import collect.ItemList;

import futures.ResultCallback;

// Multi-purpose callback; kind selects which role an instance plays.
public class TaggedWrapper implements
        ResultCallback,
        ServiceCall,
        FolderSelectListener,
        TimestampSearcher,
        TempFileStore,
        SelectionHandler,
        StateFactory,
        org.bouncycastle.crypto.k_2,
        app.factory.Instance {

    /**
     * Set once by the constructor that built this instance, for example 0 for the database
     * delegate, 1 for preferences, 7 for the stream searcher, 8 for animation frames, 9 for key
     * snapshots, 15 for install, 18 for folder selection; toString is the only method that
     * branches on it.
     */
    public final int kind;
    /**
     * Role-dependent payloads: each method casts them to its own types and throws
     * ClassCastException if the instance was built for another role.
     */
    public Object primary;
    public Object secondary;
    public static TaggedWrapper sharedInstance;
    /** As a USB volume's FAT32 file system (Whale's drawer): its volume header, boot sector and FSInfo sector. */
    public Object header;
    public Object bootSector;
    public Object fsInfo;

    /** The volume's free bytes: the FSInfo sector's free cluster count times the cluster size. */
    public long freeSpace() {
        fat.BootSector boot = (fat.BootSector) this.bootSector;
        long freeClusters = ((fatio.SectorBuffer) this.fsInfo).buffer.getInt(488) & 0xffffffffL;
        return freeClusters * boot.sectorsPerCluster * boot.bytesPerSector;
    }

    public TaggedWrapper(AppDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new DatabaseDelegate(6);
    }

    /**
     * Returns a new Callback and leaves data untouched; keys in keysToKeep that data lacks are
     * ignored, so values {a, b, c} with keys [a, d] give {a}.
     */
    public static Callback filterByKeys(Callback data, List keysToKeep) {
        HashMap newValues = new HashMap(data.values);
        HashSet keepSet = new HashSet(keysToKeep);
        for (Object key : data.values.keySet()) {
            if (!keepSet.contains(key)) {
                newValues.remove(key);
            }
        }
        return new Callback(newValues);
    }

    /**
     * Expects an instance from the kind-9 constructor, whose primary map holds key lists and whose
     * secondary starts as Callback.EMPTY.
     */
    public static void updateSnapshot(TaggedWrapper taggedWrapper, Callback callback) {
        taggedWrapper.getClass();
        for (Map.Entry entry :
                new HashMap<Object, Object>((HashMap) taggedWrapper.primary).entrySet()) {
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            // For each stored key list, the new callback must match the current one on exactly
            // those keys, or the method throws before secondary is replaced.
            List keys = (List) entry.getValue();
            if (!filterByKeys(callback, keys).equals(filterByKeys((Callback) taggedWrapper.secondary, keys))) {
                throw null;
            }
        }
        // Replaced only after every key list has been checked, so a failed check leaves the
        // previous callback in place.
        taggedWrapper.secondary = callback;
    }

    /**
     * Builds an install callback from the client in primary and the task, and submits it to the
     * service with the feature request held in secondary.
     */
    @Override
    public void accept(Object clientObject, Object taskObject) {
        try {
            InstallClient installClient = (InstallClient) primary;
            TaskSource taskSource = (TaskSource) taskObject;
            ServiceClient client = (InstallServiceClient) clientObject;
            InstallCallback installCallback = new InstallCallback(installClient, taskSource, 1);
            ((InstallService) client.getService()).submit(installCallback, (ApiFeatureRequest) secondary);
        } catch (Throwable thrown) {
            // The interface method declares no checked exceptions, so any Throwable, checked or
            // not, leaves through rethrowUnchecked unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts the editor's action mode only when none is held in secondary, so repeated calls do
     * not open a second one.
     */
    @Override
    public void activateWarning() {
        if ((ActionMode) secondary != null) {
            return;
        }
        secondary = ((CodeEditor) primary).startActionMode(new ActionCallback(1, this));
    }

    /**
     * Returns true only when an action mode was open and has now been finished; clearing secondary
     * lets activateWarning start a new one.
     */
    @Override
    public boolean applyCustomFilter() {
        ActionMode actionMode = (ActionMode) secondary;
        if (actionMode != null) {
            actionMode.finish();
            secondary = null;
            return true;
        }
        return false;
    }

    /**
     * Each upload is deleted in turn; a failure is printed and the loop moves on, and the list is
     * emptied afterwards whether or not every delete succeeded.
     */
    @Override
    public void clear() {
        ArrayList arrayList = (ArrayList) secondary;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            try {
                ((TempUpload) iterator.next()).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        arrayList.clear();
    }

    /**
     * Registers every new upload in the shared list so that clear can delete it later.
     */
    @Override
    public TempUpload createFile(String str) throws IOException {
        TempUpload upload = new TempUpload((File) primary, str);
        ((ArrayList) secondary).add(upload);
        return upload;
    }

    @Override
    public State obtain(State state) {
        StateSnapshot snapshot;
        if (state instanceof StateSnapshot) {
            snapshot = (StateSnapshot) state;
        } else {
            snapshot = null;
        }
        StateSnapshot template = (StateSnapshot) primary;
        int version = template.version;
        int length = template.slots.length;
        // Reuse the given snapshot when it is recent and large enough.
        if (snapshot != null && snapshot.version >= version) {
            Slot[] slots = snapshot.slots;
            if (slots != null && slots.length >= length) {
                Slot[] copies = snapshot.copies;
                if (copies != null && copies.length >= length) {
                    // Each reuse lowers a positive counter by one, and the counter never goes
                    // below zero here.
                    int counter = snapshot.counter;
                    if (counter > 0) {
                        counter--;
                        snapshot.counter = counter;
                    }
                    return snapshot;
                }
            }
        }
        // A fresh snapshot starts from the template's counter and version and binds the root and
        // every slot to the StateContext held in secondary.
        StateSnapshot created = new StateSnapshot();
        created.counter = template.counter;
        Slot root = ((StateSnapshot) primary).root;
        if (root != null) {
            created.root = root.bind((StateContext) ((ContextHolder) secondary).value);
        }
        Slot[] source = ((StateSnapshot) primary).slots;
        int count = source.length;
        Slot[] bound = new Slot[count];
        int i = 0;
        for (int j = 0; j < source.length; j++) {
            ContextHolder holder = (ContextHolder) secondary;
            bound[j] = source[j].bind((StateContext) holder.value);
        }
        created.slots = bound;
        created.version = version;
        // Copies are taken from the bound slots, so they start equal to the slots they mirror.
        Slot[] copies = new Slot[count];
        for (; i < count; i++) {
            copies[i] = bound[i].copy();
        }
        created.copies = copies;
        return created;
    }

    @Override
    public SearchResult search(SeekInput input, long targetTimestamp) {
        long position = input.getPosition();
        int size = (int) Math.min(20000L, input.getLength() - position);
        ParsableBytes buffer = (ParsableBytes) secondary;
        buffer.reset(size);
        input.peek(0, buffer.data, size);
        // This value is the sentinel readTimestamp returns when there is no timestamp, so here it
        // means no pack has been seen yet.
        long lastTimestamp = -9223372036854775807L;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            int start = buffer.position;
            // 442 (0x1BA) is the pack start code.
            if (ByteReader.peekInt(start, data) != 442) {
                buffer.skip(1);
            } else {
                buffer.skip(4);
                long scr = PackReader.readTimestamp(buffer);
                if (scr != -9223372036854775807L) {
                    long timestamp = ((TimeAdjuster) primary).adjust(scr);
                    // With a target of 1,000,000, a pack at 500,000 followed by one at 1,200,000
                    // makes the second pack exceed the target, and the result points back at the
                    // position recorded for the first; if the first pack already exceeds the
                    // target, kind -1 reports its timestamp instead.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new SearchResult(timestamp, -1, position);
                        }
                        return new SearchResult(-9223372036854775807L, 0, position + lastPackStart);
                    }
                    // A pack within 100000 of the target, counted in the adjusted timestamp's
                    // units, is accepted as close enough and its position is returned with kind 0.
                    if (100000 + timestamp > targetTimestamp) {
                        long offset = position + buffer.position;
                        return new SearchResult(-9223372036854775807L, 0, offset);
                    }
                    lastPackStart = buffer.position;
                    lastTimestamp = timestamp;
                }
                int limit = buffer.limit;
                // Needs ten bytes: nine skipped after the start code, then the byte whose low
                // three bits give the stuffing length.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(stuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit);
                        } else {
                            byte[] headerData = buffer.data;
                            // 443 (0x1BB) is the system header start code.
                            if (ByteReader.peekInt(buffer.position, headerData) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                } else {
                                    buffer.skip(headerLength);
                                }
                            }
                            // Skip the PES packets that follow, up to the next pack or system header.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] streamData = buffer.data;
                                int startCode = ByteReader.peekInt(buffer.position, streamData);
                                // Any start code with the 0x000001 prefix other than a pack (442)
                                // or end code (441) is taken as a packet: its 16-bit length is
                                // read and skipped, clamped to the buffer limit.
                                if (startCode != 442 && startCode != 441 && (startCode >>> 8) == 1) {
                                    buffer.skip(4);
                                    if (buffer.bytesLeft() < 2) {
                                        buffer.setPosition(limit);
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                // Marks where this pack and its packets end, which becomes the result's position
                // if no later pack passes the target.
                lastPackEnd = buffer.position;
            }
        }
        // All packs read lay before the target, so kind -2 reports the last timestamp and the end
        // of its pack.
        if (lastTimestamp != -9223372036854775807L) {
            return new SearchResult(lastTimestamp, -2, position + lastPackEnd);
        }
        return SearchResult.NO_RESULT;
    }

    @Override
    public void onCancelled(FolderSelectDialog dialog) {
    }

    /**
     * Points the buffer at the shared empty array so the bytes peeked by search are no longer
     * held.
     */
    @Override
    public void onSeekDone() {
        ParsableBytes buffer = (ParsableBytes) secondary;
        byte[] empty = ByteArrays.EMPTY;
        buffer.setData(empty.length, empty);
    }

    @Override
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {
    }

    @Override
    public Object getParams() {
        return null;
    }

    @Override
    public org.bouncycastle.crypto.l_2 getPurpose() {
        return (org.bouncycastle.crypto.l_2) secondary;
    }

    @Override
    public String getServiceName() {
        return (String) primary;
    }

    /**
     * Stores the result before opening the condition, so a caller waiting on it finds the
     * reference already set.
     */
    @Override
    public void onSuccess(Object result) {
        ((AtomicReference) primary).set((l2_2) result);
        ((Condition) secondary).open();
    }

    /**
     * On failure a result built from false and empty values is stored instead, and the condition
     * is still opened, so waiters never block on an error.
     */
    @Override
    public void onFailure(Throwable t) {
        ItemList emptyItems = ItemList.EMPTY;
        ((AtomicReference) primary)
                .set(new l2_2(false, j5_2.b, CommandState.EMPTY, emptyItems, emptyItems, Bundle.EMPTY));
        ((Condition) secondary).open();
    }

    /**
     * Shows the chosen path in the text field and records it as the activity's download directory.
     */
    @Override
    public void onFolderSelected(FolderSelectDialog dialog, String path) {
        ((EditText) primary).setText(path);
        ((DownloadSelectActivity) secondary).downloadDir = path;
    }

    /**
     * The feature option is not kept; only the string and the handle are stored.
     */
    public TaggedWrapper(String str, InstallHandle handle, FeatureOption option) {
        kind = 15;
        secondary = str;
        primary = handle;
    }

    public TaggedWrapper(DownloadSelectActivity downloadSelectActivity, EditText editText) {
        kind = 18;
        secondary = downloadSelectActivity;
        primary = editText;
    }

    public TaggedWrapper(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    public TaggedWrapper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The int is the kind and the object goes into secondary; primary stays null and the boolean
     * is not used.
     */
    public TaggedWrapper(Object obj, int i, boolean z) {
        kind = i;
        secondary = obj;
    }

    /**
     * Kinds 8 and 9 get their own empty state; every other kind sets up the upload cache
     * directory, creating it if needed and publishing its path as WebServer.tempDir, plus an empty
     * upload list.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                primary = new FrameInfo();
                secondary = null;
                break;
            case 9:
                primary = new HashMap();
                secondary = Callback.EMPTY;
                break;
            default:
                File myCacheDir = vFISHv.getInstance().getMyCacheDir();
                String rootPath = WebServer.rootPath;
                File file = new File(myCacheDir, ".uploadCache");
                primary = file;
                if (!file.exists()) {
                    file.mkdirs();
                }
                Object obj = primary;
                WebServer.tempDir = ((File) obj).getAbsolutePath();
                secondary = new ArrayList();
                break;
        }
    }

    public TaggedWrapper(com.airbnb.lottie.d0_2 animation) {
        kind = 8;
        primary = new FrameInfo();
        secondary = animation;
    }

    public TaggedWrapper(TimeAdjuster timeAdjuster) {
        this.kind = 7;
        this.secondary = new ParsableBytes();
        this.primary = timeAdjuster;
    }

    /**
     * Stores the package name for error messages and opens the private preferences file used by
     * putPreference and removePreference.
     */
    public TaggedWrapper(Context context) {
        this.kind = 1;
        this.primary = context.getPackageName();
        this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
    }

    /**
     * Accepts String, Long, Boolean and Integer values; any other type, Float included, is logged
     * and counts as a failed write, and every failure throws IOException naming the key and
     * package.
     */
    public void putPreference(Object obj, String key) throws IOException {
        boolean committed;
        String packageName = (String) primary;
        SharedPreferences sharedPreferences = (SharedPreferences) secondary;
        if (obj instanceof String) {
            // commit writes synchronously and reports success, which the thrown IOException
            // depends on.
            committed = sharedPreferences.edit().putString(key, (String) obj).commit();
        } else if (obj instanceof Long) {
            committed = sharedPreferences.edit().putLong(key, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            committed = sharedPreferences.edit().putBoolean(key, ((Boolean) obj).booleanValue()).commit();
        } else if (obj instanceof Integer) {
            committed = sharedPreferences.edit().putInt(key, ((Integer) obj).intValue()).commit();
        } else {
            Log.e(
                    "GpidLifecycleSPHandler",
                    "Unexpected object class "
                            + obj.getClass()
                            + " for app "
                            + packageName);
            committed = false;
        }
        if (!committed) {
            throw new IOException(c3_2.m("Failed to store ", key, " for app ", packageName));
        }
    }

    /**
     * Throws IOException when the synchronous commit of the removal reports failure.
     */
    public void removePreference(String key) throws IOException {
        if (!((SharedPreferences) secondary).edit().remove(key).commit()) {
            throw new IOException(c3_2.q("Failed to remove ", key, " for app ").append((String) primary).toString());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Lists the nine strengths of the variable in primary, then the variable itself, as "[
            // s0 s1 ... s8 ] variable"; with a null variable it gives "[ ] null".
            case 16:
                String str = "[ ";
                if (((Variable) primary) != null) {
                    for (int i = 0; i < 9; i++) {
                        str = StringHelper.builder(str).append(((Variable) primary).strengths[i]).append(" ").toString();
                    }
                }
                return c3_2.p(str, "] ").append((Variable) primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Sets the card's shadow bounds to the given values, then pads the view by those values plus
     * its content padding; for example left 4 with content padding 8 gives a left padding of 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) secondary;
        ((Rect) cardMember(cardView, "mShadowBounds")).set(left, top, right, bottom);
        Rect contentPadding = (Rect) cardMember(cardView, "mContentPadding");
        int i = left + contentPadding.left;
        int i2 = top + contentPadding.top;
        int i3 = contentPadding.right;
        int i4 = contentPadding.bottom;
        cardMember(cardView, "access$001", i, i2, right + i3, bottom + i4);
    }

    // CardView keeps its shadow bounds and content padding package-private and sets its own
    // padding through super.setPadding (its access$001): read the field, or call that method with
    // the four paddings, by name.
    private static Object cardMember(CardView cardView, String name, int... padding) {
        try {
            if (padding.length == 0) {
                java.lang.reflect.Field field = CardView.class.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(cardView);
            }
            java.lang.reflect.Method method = CardView.class.getDeclaredMethod(name, CardView.class, int.class, int.class, int.class, int.class);
            method.setAccessible(true);
            return method.invoke(null, cardView, padding[0], padding[1], padding[2], padding[3]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Ignores frameInfo and always returns the animation held in secondary.
     */
    public Object toAnimation(FrameInfo frameInfo) {
        return (com.airbnb.lottie.d0_2) secondary;
    }

    /**
     * Writes all seven values into the single FrameInfo held in primary, so each call overwrites
     * the previous frame's data rather than creating a new object.
     */
    public Object updateLayout(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) primary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return toAnimation(frameInfo);
    }

    @Override
    public void onValue(int i) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void selectAt(MotionEvent motionEvent) {
        CodeEditor codeEditor = (CodeEditor) primary;
        // The high and low 32 bits hold the two coordinates of the touched position.
        long packedPosition = codeEditor.B(motionEvent.getX(), motionEvent.getY());
        // For example a packed value of 0x0000000500000003 gives 5 from the high half and 3 from
        // the low half.
        codeEditor.X((int) (packedPosition >> 32), (int) (packedPosition & 4294967295L), true);
        codeEditor.E();
    }
}
