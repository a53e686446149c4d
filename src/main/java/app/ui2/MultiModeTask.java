/*
 * Carries one of five unrelated jobs, chosen by the constructor through type, in a shared set of
 * untyped slots (first to fifth, plus key) whose meaning depends on type. Type 0 drives the save
 * and delete actions for a WebDAV file, type 1 holds the parts of a parsed private key, type 2
 * names an SMB tree connection, type 3 builds a barcode-detection request, and type 4 keeps a
 * ViewPager2's fragments in step with its current page. Each instance method reads the slots with
 * the casts of its own type, so calling it on an instance of another type fails. Static helpers
 * parse, serialize and compare private keys.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.file.WebDavFile;

import app.barcode.BarcodeMaps;
import app.barcode.MlKitBarcodeDetector;
import app.core2.FragmentMemoryBinding;
import binary.ByteArrays;
import bounds.IndexBounds;
import checks.NullChecks;
import collection.LongKeyMap;
import smb.client.SmbConfig;
import connection.SessionContext;
import dialogs.AlertDialogBuilder;
import app.fileops.CallbackAdapter;
import effects.EffectConfig;
import engine.EngineKey;
import app.core.FileUtil2;
import frames.ImageFrame;
import app.holder.TaskHolder;
import keydata.KeyData;
import protocol.ShareCapabilities;
import protocol.ShareFlag;
import resolver.Resolver;
import results.PendingResult;
import session.Session;
import share.TreeConnect;
import app.callbacks.FocusedTask;
import vision.ImageFormat;
import vision.ImageSource;
import vision.MultiTypeWrapper;
import app.support4.ProtoMessage;
import vision.ResultProvider;
import vision.ThicknessType;
import app.support4.ViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiModeTask implements ActionCallback, ResultProvider {
    /**
     * Set once by each constructor: 0 WebDAV file, 1 key parts, 2 tree connection, 3 barcode
     * request, 4 pager sync.
     */
    public final int type;
    public Object first;
    /**
     * Per type: for 0, the value passed as position, which is read as a file size; for 1, the key
     * index; for 2 and 3, the id; for 4, the id of the page last made primary, starting at -1.
     */
    public long key;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * The only final slot; each constructor sets it.
     */
    public final Object fifth;

    public MultiModeTask(MlKitBarcodeDetector detector, long id, ProtoMessage message,
                        EffectConfig startEffect, EffectConfig endEffect,
                        ImageFrame imageFrame) {
        this.type = 3;
        this.first = detector;
        this.key = id;
        this.second = message;
        this.third = startEffect;
        this.fourth = endEffect;
        this.fifth = imageFrame;
    }

    public MultiModeTask(long id, TreeConnect path, Session session,
                        SmbConfig config, SessionContext context, Resolver resolver, Set shareFlags) {
        this.type = 2;
        this.key = id;
        this.first = path;
        this.second = session;
        this.fifth = resolver;
        // Only the session context's capabilities are kept, in third, not the context itself.
        androidx.datastore.preferences.protobuf.l_2 sessionContext = (androidx.datastore.preferences.protobuf.l_2) context.capabilities;
        this.third = sessionContext;
        this.fourth = config;
    }

    public MultiModeTask(FileBrowserFragment2 fragment, String filePath, WebDavFile webDavFile,
                        String keyHex, long position, String tag) {
        this.type = 0;
        this.first = fragment;
        // position lands in key, and onCancel and onConfirm read it as the file size.
        this.key = position;
        this.second = filePath;
        this.third = keyHex;
        this.fourth = tag;
        this.fifth = webDavFile;
    }

    public MultiModeTask(long id, byte[] key0, byte[] key1, byte[] value0, byte[] value1, byte[] value2) {
        this.type = 1;
        this.key = id;
        this.first = key0;
        this.second = key1;
        this.third = value0;
        this.fourth = value1;
        this.fifth = value2;
    }

    public MultiModeTask(FocusedTask task) {
        this.type = 4;
        this.fifth = task;
        // -1 matches no page id, so the first syncFragments call that reaches the unchanged-page
        // check passes it even without force.
        this.key = -1L;
    }

    /** Reads an index of {@code indexSize} bytes followed by four parts of {@code partSize} bytes and a tail. */
    public static MultiModeTask parsePrivateKey(byte[] data, int indexSize, int height, int partSize) {
        // The tail may be empty; for example, indexSize 4 and partSize 32 need at least 132 bytes.
        if (data.length < partSize * 4 + indexSize) {
            throw new IllegalArgumentException("private key has wrong size");
        }
        // Big-endian from unsigned bytes: with indexSize 4, the bytes 00 00 01 02 give 258.
        // Masking with 0xff keeps a byte such as 0x80 from sign-extending.
        long index = data[0] & 0xffL;
        for (int i = 1; i < indexSize; i++) {
            index = index << 8 | data[i] & 0xffL;
        }
        if (!IndexBounds.isValidIndex(height, index)) {
            throw new IllegalArgumentException("index out of bounds");
        }
        // With indexSize 4 and partSize 32, the parts are [4,36), [36,68), [68,100) and [100,132),
        // and the tail runs from 132 to the end.
        int secretSeedEnd = indexSize + partSize;
        byte[] secretSeed = ByteArrays.copyRange(indexSize, data, secretSeedEnd);
        int secretPrfEnd = secretSeedEnd + partSize;
        byte[] secretPrf = ByteArrays.copyRange(secretSeedEnd, data, secretPrfEnd);
        int publicSeedEnd = secretPrfEnd + partSize;
        byte[] publicSeed = ByteArrays.copyRange(secretPrfEnd, data, publicSeedEnd);
        int rootEnd = publicSeedEnd + partSize;
        byte[] root = ByteArrays.copyRange(publicSeedEnd, data, rootEnd);
        byte[] extra = ByteArrays.copyRange(rootEnd, data, data.length);
        // The parts go into a type 1 task: key holds the index, and first to fifth hold the five
        // arrays in order.
        return new MultiModeTask(index, secretSeed, secretPrf, publicSeed, root, extra);
    }

    public static byte[] serializePrivateKey(long index, int indexSize, byte[] secretSeed, byte[] secretPrf,
                                             byte[] publicSeed, byte[] root, byte[] extra) {
        // With indexSize 8 or more, any index fits. Otherwise the bits above indexSize bytes must
        // be zero: for example, indexSize 2 accepts 65535 but rejects 70000, since 70000 >>> 16 is
        // 1. The unsigned shift also rejects every negative index.
        if (indexSize < 8 && index >>> indexSize * 8 != 0L) {
            throw new IllegalStateException("index " + index + " does not fit the " + indexSize
                    + " byte index field of a stored private key");
        }
        // The length is the index width plus all five parts, so parts of any length are packed
        // back to back with no length prefix.
        byte[] result = new byte[secretSeed.length + indexSize + secretPrf.length + publicSeed.length + root.length + extra.length];
        ByteArrays.writeLong(index, result, 0, indexSize);
        System.arraycopy(secretSeed, 0, result, indexSize, secretSeed.length);
        // offset tracks the end of the last copied part; root goes at offset and extra at offset +
        // root.length.
        int offset = indexSize + secretSeed.length;
        System.arraycopy(secretPrf, 0, result, offset, secretPrf.length);
        offset += secretPrf.length;
        System.arraycopy(publicSeed, 0, result, offset, publicSeed.length);
        offset += publicSeed.length;
        System.arraycopy(root, 0, result, offset, root.length);
        System.arraycopy(extra, 0, result, offset + root.length, extra.length);
        return result;
    }

    /** Compares every part without short-circuiting. */
    public static boolean keysEqual(KeyData left, KeyData right) {
        // params are compared through EngineKey.isSame, and the byte fields by content.
        boolean sameParams = ((EngineKey) left.params).isSame((EngineKey) right.params);
        long index = left.index;
        long otherIndex = right.index;
        boolean equal = sameParams & index == otherIndex & left.maxIndex == right.maxIndex
                & ByteArrays.areEqual((byte[]) left.secretSeed, (byte[]) right.secretSeed)
                & ByteArrays.areEqual((byte[]) left.secretPrf, (byte[]) right.secretPrf)
                & ByteArrays.areEqual((byte[]) left.publicSeed, (byte[]) right.publicSeed);
        // root is folded in last, so the result is true only when params, both indexes and all
        // four byte fields match.
        return ByteArrays.areEqual((byte[]) left.root, (byte[]) right.root) & equal;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                // For example, key 7 gives "TreeConnect[7](" followed by the connection's own
                // string and ")"; every other type uses Object's default.
                return "TreeConnect[" + this.key + "](" + this.first + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCancel() {
        // Type 0 only: offers a folder chooser for saving the WebDAV file, titled with
        // R.string.save and opened at the default root path.
        FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) this.first;
        FolderChooserDialog folderChooserDialog = FolderChooserDialog.newInstance(fileListFragment.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
        String str = (String) this.second;
        WebDavFile webDavFile = (WebDavFile) this.fifth;
        String str2 = (String) this.third;
        long size = this.key;
        // The callback is given the fragment, the path, the file, keyHex and the size;
        // DialogButtonClickListener hands it the chosen folder through onPathSelected.
        androidx.media3.session.r3_2 callback = new androidx.media3.session.r3_2();
        callback.b = str;
        callback.a = fileListFragment;
        callback.c = webDavFile;
        callback.e = str2;
        callback.d = size;
        folderChooserDialog.listener = callback;
        // Shown through the fragment's child fragment manager under the tag "copyFileFromWebDAV".
        folderChooserDialog.show(fileListFragment.getChildFragmentManager(), "copyFileFromWebDAV");
    }

    @Override
    public void onConfirm() {
        // Type 0 only: shows a confirmation dialog for the WebDAV file, and is skipped when the
        // fragment has no activity.
        final FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) this.first;
        Activity activity = fileListFragment.getActivity();
        if (activity != null) {
            long size = this.key;
            String str = (String) this.second;
            WebDavFile webDavFile = (WebDavFile) this.fifth;
            String str2 = (String) this.third;
            String sizeText = FileUtil.formatSizeWithUnit(activity, size);
            final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.title = fileListFragment.actionTitle;
            builder.setIcon(R.drawable.ic_delete_forever_red);
            // Message layout: the action title, a blank line, the path, a blank line, "?", a blank
            // line, then the size with its unit.
            builder.setMessage(fileListFragment.actionTitle + " \n\n" + str + "\n\n?\n\n" + sizeText);
            builder.setPositiveButton(R.string.ok);
            builder.setNegativeButton(R.string.cancel);
            builder.listener = new FileOperationTask(fileListFragment, webDavFile, str2, 2);
            builder.show();
        }
    }

    /** The WebDAV file menu's first item: the same as onCancel, the save-to-folder chooser. */
    public void open() {
        onCancel();
    }

    /** The WebDAV file menu's third item: the same as onConfirm, the delete confirmation. */
    public void dismiss() {
        onConfirm();
    }

    public void syncFragments(boolean force) {
        // Type 4 only. fourth must hold the ViewPager2 whose pages these fragments are, and it
        // must be assigned before this is called, because the type 4 constructor leaves it null.
        FocusedTask wrapper = (FocusedTask) this.fifth;
        CallbackAdapter adapter = wrapper.adapter;
        LongKeyMap targets = wrapper.items;
        androidx.fragment.app.FragmentManager fragmentManager = wrapper.fragmentManager;

        // Nothing changes while the manager's state is saved or while the pager is not idle
        // (scroll state 0).
        if (fragmentManager.isStateSaved() || ((ViewPager2) this.fourth).getScrollState() != 0) return;

        if (targets.size() == 0) return;
        if (wrapper.pageCount == 0) return;

        int currentItem = ((ViewPager2) this.fourth).getCurrentItem();
        if (currentItem >= wrapper.pageCount) return;

        // The current item number serves as the fragment id looked up in targets.
        final long newId = currentItem;
        // Continues only when the page has changed since the last sync or force is set.
        if (!(newId != key || force)) return;

        final Fragment fragment = (Fragment) targets.get(newId);

        // A missing or not-yet-added fragment leaves key unchanged, so a later call tries again.
        if (fragment == null || !fragment.isAdded()) return;
        // For example, moving from page 1 to page 2 stores 2 here. The loop below then passes
        // every other added fragment to the transaction with STARTED and hides its menu, and page
        // 2 gets RESUMED with its menu shown.
        key = newId;

        fragmentManager.getClass();
        final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);

        ArrayList<List> batches = new ArrayList<>();
        int totalCount = targets.size();

        Fragment foundFragment = null;

        for (int idx = 0; idx < totalCount; idx++) {
            long itemId = targets.keyAt(idx);
            Fragment item = (Fragment) targets.valueAt(idx);

            // Fragments that are not added are skipped entirely, including their menu visibility.
            if (item.isAdded()) {
                if (itemId != key) {
                    transaction.k(item, androidx.lifecycle.o_2.STARTED);
                    adapter.getClass();
                    ArrayList listeners = new ArrayList<>();
                    Iterator iterator = ((CopyOnWriteArrayList) adapter.target).iterator();
                    if (iterator.hasNext()) {
                        throw dramerex.c3_2.g(iterator);
                    }
                    batches.add(listeners);
                } else {
                    foundFragment = item;
                }
                item.setMenuVisibility(itemId == key);
            }
        }

        // The primary fragment is handled after the loop, so its RESUMED entry follows all the
        // STARTED ones.
        if (foundFragment != null) {
            transaction.k(foundFragment, androidx.lifecycle.o_2.RESUMED);
            adapter.getClass();
            ArrayList listeners = new ArrayList<>();
            Iterator iterator = ((CopyOnWriteArrayList) adapter.target).iterator();
            if (iterator.hasNext()) {
                throw dramerex.c3_2.g(iterator);
            }
            batches.add(listeners);
        }

        if (!transaction.a.isEmpty()) {
            if (transaction.g) throw new IllegalStateException("This transaction is already being added to the back stack");
            transaction.q.A(transaction, false);
            // The collected batches are checked in reverse order of collection, so the primary
            // fragment's batch comes first.
            Collections.reverse(batches);
            for (List pending : batches) {
                adapter.getClass();
                CallbackAdapter.checkIteratorEmpty(pending);
            }
        }
    }

    public static ViewPager2 getViewPager(RecyclerView recycler) {
        ViewParent parent = recycler.getParent();
        // recycler must be the direct child of a ViewPager2; any other parent, including null,
        // raises IllegalStateException.
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    @Override
    public PendingResult buildResult() {
        // Type 3 only: packs the detector options, both effects and a description of the frame
        // into a PendingResult.
        final MlKitBarcodeDetector detector = (MlKitBarcodeDetector) this.first;
        final long ts = this.key;
        final ProtoMessage msg = (ProtoMessage) this.second;
        final EffectConfig startEffect = (EffectConfig) this.third;
        final EffectConfig endEffect = (EffectConfig) this.fourth;
        final ImageFrame frame = (ImageFrame) this.fifth;
        androidx.lifecycle.f1_2 holder = new androidx.lifecycle.f1_2(28, false);
        androidx.lifecycle.f1_2 multiTypeHolder = new androidx.lifecycle.f1_2(27, false);
        // Clears the sign bit so the stored key is never negative; for example, -1 becomes
        // Long.MAX_VALUE.
        long maskedKey = ts & 0x7FFFFFFFFFFFFFFFL;
        multiTypeHolder.b = maskedKey;
        multiTypeHolder.c = msg;
        multiTypeHolder.d = MlKitBarcodeDetector.firstRun;
        multiTypeHolder.f = true;
        multiTypeHolder.e = true;

        holder.b = new ViewState(multiTypeHolder);
        holder.c = BarcodeMaps.buildOptions(detector.options);
        holder.d = startEffect.toSpec();
        holder.e = endEffect.toSpec();

        // -1 marks a frame that carries a Bitmap; other values are mapped to named formats below.
        int nativeFormat = frame.format;
        MlKitBarcodeDetector.loggerConfig.getClass();
        int format = nativeFormat;
        int bytes = 0;
        if (format != -1) {
            if (format == 17 || format == 842094169) {
                NullChecks.requireNotNull(null);
                throw null;
            } else if (format == 35) {
                NullChecks.requireNotNull(null);
                throw null;
            }
        } else {
            Bitmap bitmap = frame.bitmap;
            NullChecks.requireNotNull(bitmap);
            // Only bitmap frames get a byte count here; format 16 and unmatched formats keep 0.
            bytes = bitmap.getAllocationByteCount();
        }

        ImageFormat imageFormat;
        // Mapping: -1 to BITMAP, 16 to NV16, 35 to YUV_420_888, 17 to NV21, 842094169 to YV12, and
        // anything else to UNKNOWN_FORMAT.
        if (format != -1) {
            if (format != 16) {
                if (format != 35) {
                    imageFormat = format != 17
                        ? (format != 842094169 ? ImageFormat.UNKNOWN_FORMAT : ImageFormat.YV12)
                        : ImageFormat.NV21;
                } else {
                    imageFormat = ImageFormat.YUV_420_888;
                }
            } else {
                imageFormat = ImageFormat.NV16;
            }
        } else {
            imageFormat = ImageFormat.BITMAP;
        }

        TaskHolder taskHolder = new TaskHolder(19, false);
        taskHolder.first = imageFormat;
        // Masked to a non-negative int before storing.
        taskHolder.second = bytes & 0x7FFFFFFF;
        holder.f = new ImageSource(taskHolder);
        FragmentMemoryBinding binding = new FragmentMemoryBinding(26, false);
        // A retrying detector asks for TYPE_THICK; otherwise TYPE_THIN.
        binding.thickness = detector.isRetry ? ThicknessType.TYPE_THICK : ThicknessType.TYPE_THIN;
        binding.holder = new MultiTypeWrapper(holder);
        return new PendingResult(binding, 0);
    }

}
