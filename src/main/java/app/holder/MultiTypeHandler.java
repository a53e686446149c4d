/*
 * Bundles many unrelated callback and helper roles in one final class: each constructor records a
 * numeric kind and fills the two untyped slots, primary and secondary, with the objects its role
 * needs, and each method casts those slots back to the types it expects. Roles include enum-map
 * conversion, a digest cache over an LRU store and a pooled digester, an upload cache directory
 * that collects CacheFile entries, drive file and folder creation, code-editor selection, SMB
 * share routing, McEliece decapsulation, and child-view bound checks. Methods that read primary or
 * secondary work only on instances built for their role; on others the casts or null slots fail. A
 * few methods branch on kind where two roles share one interface.
 */
package app.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.o0;
import androidx.recyclerview.widget.v2_2;
import androidx.recyclerview.widget.w2_2;

import cn.talbetor.common.FileUtil;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.SendHandlerActivity;
import com.tellevo.file.vFISHv;

import proto.ProtoEnum;

import app.ui2.PickerCallback;
import app.ui2.FolderChooserDialog;
import app.ui2.SearchDialogFragment;
import app.ui2.TransferCallback;
import app.ui2.CutCopyDialogFragment3;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import core.ObjectPool;
import app.filebrowser2.VFolderFragment;

import bits.SignedUtil;
import app.util3.ByteOrderUtil;

import app.files.CacheFile;
import app.store.EntryHandler;
import app.files.ElFinderServer;

import loading.CacheKey;
import loading.ImageOptions;
import loading.PickerListener;
import resolver.DigestResolver;
import tasks.CompletionSource;
import tasks.OnCompleteListener;
import tasks.DriveCallback;
import routing.EncodingListener;
import provision.ObjectProvider;
import provision.ValueProvider;
import result.ResultSupplier;
import update.UpdateManagerFactory;

import app.drive.DriveViewModel;
import app.fileops.ParcelCache;
import support.GaloisField;
import support.InstanceFactory;
import support.TimeSource;
import timing.MonotonicSource;
import eventstore.StoreConfig;
import storage.Provider2;
import app.dispatch5.Dispatcher;
import editor.EditorActionCallback;
import share.SharePath;
import session.SmbSession;
import compare.Equality;
import resource.HeldResource;
import encoder.BitmapFileEncoder;
import encoder.BitmapHolder;
import bitmaps.BitmapRecycler;
import listeners.ListenerRegistry;
import mceliece.BenesNetwork;
import mceliece.McElieceEngine;
import keyparams.McEliecePrivateKey;
import keyparams.McElieceParameters;
import bytes.ByteArrays;
import hash.ShakeDigest;
import cache.HexChars;
import cache.LruStore;
import digests.DigestHolder;
import pools.PoolFactory;
import options.LoggingOptions;
import client.LoggingClient;
import settings.ClientSettings;

public final class MultiTypeHandler implements ResultSupplier, UpdateManagerFactory, PickerCallback, PickerListener, DigestResolver, OnCompleteListener, EncodingListener, TransferCallback, ObjectProvider, EntryHandler{
	/**
	 * Database role, kind 0: the database sits in primary and a new WallpaperInserter in
	 * secondary.
	 */
	public MultiTypeHandler(final AppDatabase_Impl database) {
		this.kind = 0;
		this.primary = database;
		this.secondary = new WallpaperInserter(11);
	}
	
	/**
	 * Set once by a constructor; only the folder-chooser callbacks read it, to tell kind 9 apart
	 * from every other kind.
	 */
	public final int kind;
	
	/**
	 * Untyped role slot whose real type depends on the constructor used; every method casts it
	 * without checking.
	 */
	public Object primary;
	/**
	 * Second untyped slot; in the editor role it holds the running action mode, or null when none
	 * is active.
	 */
	public Object secondary;
	
	// 构造函数
	public MultiTypeHandler (final int kind, Object primary, Object secondary) {
		// General form used by callers that supply both slots directly, such as the kind 9 search
		// dialog role that expects a SearchDialogFragment and a TextView.
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}
	
	// 构造函数2
	public MultiTypeHandler (final MediaCodec.CryptoInfo info) {
		// Kind 8 keeps the crypto info with a pattern of 0 and 0 beside it in secondary.
		kind = 8;
		this.primary = info;
		this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
	}
	
	/**
	 * 构造函数4
	 *
	 * @param privParams private key parameters
	 */
	public MultiTypeHandler(McEliecePrivateKey privParams) {
		// The null check runs before any slot is filled, so a null key never reaches the engine
		// lookup; decapsulate later needs this key in primary and its engine in secondary.
		this.kind = 6;
		if (privParams == null) {
			throw new NullPointerException("'privParams' cannot be null");
		}
		this.primary = privParams;
		this.secondary = McElieceEngine.forParameters(privParams.parameters);
	}
	
	// 构造函数5
	public MultiTypeHandler(final w2_2 adapter) {
		// Kind 2 pairs the adapter with one reusable v2_2 object that findChildView and
		// isViewVisible overwrite on every call, so those calls must not overlap.
		this.kind = 2;
		this.primary = adapter;
		final v2_2 boundsCriteria = new v2_2();
		boundsCriteria.b = 0;
		this.secondary = boundsCriteria;
	}
	
	// 构造函数6
	public MultiTypeHandler(final CodeEditor editor) {
		// Secondary stays null until startSelection stores an action mode.
		this.kind = 12;
		this.primary = editor;
	}
	
	// 构造函数7
	public MultiTypeHandler(final SmbSession sessionPool, final SharePath key) {
		// Note the slot order: the share path goes in primary and the session in secondary, which
		// resolvePath relies on.
		this.kind = 15;
		this.secondary = sessionPool;
		this.primary = key;
	}
	
	// 构造函数8
	public MultiTypeHandler(final o0 fragment) {
		// Kind 17 builds a logging client for the fragment with a fixed option string and keeps an
		// AtomicLong that starts at -1 in secondary.
		this.kind = 17;
		this.secondary = new AtomicLong(-1L);
		final LoggingOptions clientKey = new LoggingOptions("mlkit:vision");
		this.primary = new LoggingClient(fragment, null, LoggingClient.API, clientKey, ClientSettings.DEFAULT);
	}
	
	/**
	 * Kind 7 sets up the digest cache: an LruStore sized 1000 and a thread-safe pool of 10 digest
	 * holders. Kind 11 leaves both slots null. Any other kind creates the ".uploadCache" directory
	 * under the app cache directory, publishes its absolute path in a static ElFinderServer field,
	 * and starts an empty CacheFile list.
	 */
	public MultiTypeHandler(final int i) {
		this.kind = i;
		switch (this.kind){
			case (7): {
				this.primary = new LruStore(1000L);
				this.secondary = PoolFactory.threadSafe(10, new InstanceFactory(5));
				break;
			}
			
			case (11) :{
				break;
			}
			
			default: {
				File originalCacheDir = vFISHv.getInstance().getMyCacheDir();
				File file = new File(originalCacheDir, ".uploadCache");
				this.primary = file;
				if (!file.exists()) {
					file.mkdirs();
				}
				ElFinderServer.uploadCachePath = file.getAbsolutePath();
				this.secondary = new ArrayList<CacheFile>();
			}
		}
	}
	
	/**
	 * Returns a fresh TaskHelper whose owner and store maps start empty; it touches no instance
	 * state.
	 */
	public static TaskHelper createRegistry() {
		final TaskHelper r = new TaskHelper();
		r.owner = new HashMap<>();
		r.store = new HashMap<>();
		return r;
	}
	
	/**
	 * Forward lookup in the map held in primary; a missing entry becomes a
	 * GeneralSecurityException naming the enum rather than a null result.
	 */
	public Object convertProtoEnum(final ProtoEnum protoEnum) throws GeneralSecurityException {
		final Object res = ((Map<Enum, Object>) primary).get(protoEnum);
		if (res == null) {
			throw new GeneralSecurityException("Unable to convert proto enum: " + protoEnum);
		}
		return res;
	}
	
	/**
	 * Reverse lookup in the map held in secondary, with the same rule: no mapping means an
	 * exception, never null.
	 */
	public Enum convertEnum(final Object o) throws GeneralSecurityException {
		final Enum res = ((Map<Object, Enum>) secondary).get(o);
		if (res == null) {
			throw new GeneralSecurityException("Unable to convert object enum: " + o);
		}
		return res;
	}
	
	@Override
	public boolean isEnabled() {
		return true;
	}
	
	/** The new-document dialog's name for onError: creates the file of that name. */
	public void createFile(String name) {
		// Creating a file is routed through the same drive path as a reported error string.
		onError(name);
	}

	/** The new-document dialog's name for onMessage: creates the folder of that name. */
	public void createFolder(String name) {
		onMessage(name);
	}

	/**
	 * Creates a folder named by the message in the view model's current folder and refreshes the
	 * fragment's list; when no folder is current, nothing is created or refreshed.
	 */
	@Override
	public void onMessage(String message) {
		DriveViewModel driveViewModel = (DriveViewModel) this.secondary;
		final String folderId = driveViewModel.currentId;
		if (folderId != null) {
			VFolderFragment _this = (VFolderFragment) this.primary;
			driveViewModel.createFile(message, "application/vnd.google-apps.folder", folderId);
			_this.refreshList();
		}
	}
	
	/**
	 * Starts at most one action mode: while secondary holds one, further calls return at once, and
	 * finishActionMode must clear it before a new one can start.
	 */
	@Override
	public void startSelection() {
		if ((android.view.ActionMode) secondary != null) {
			return;
		}
		secondary =
				((CodeEditor) primary).startActionMode(
						new EditorActionCallback(1, this));
	}
	
	/**
	 * Deletes every cached upload file, logging and skipping any that fails, then empties the list
	 * so later clears don't retry entries already handled.
	 */
	@Override
	public void clear() {
		@SuppressWarnings("unchecked")
		ArrayList<CacheFile> mFileList =
				(ArrayList<CacheFile>) secondary;
		for (CacheFile f : mFileList) {
			try {
				f.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mFileList.clear();
	}
	
	@Override
	public void onDismiss() {
	}
	
	@Override
	public void onPositionChanged(int i) {
		// do nothing
	}
	
	/**
	 * Returns the hex digest string for a key: the LRU store is checked first under its own lock,
	 * and on a miss a pooled digester hashes the key. The result is written back to the store on
	 * both paths, which refreshes its entry.
	 */
	public String computeDigestKey(CacheKey key) {
		String cachedDigest;
		synchronized ((LruStore) this.primary) {
			cachedDigest = (String) ((LruStore) this.primary).get(key);
		}
		if (cachedDigest == null) {
			DigestHolder extDigester = (DigestHolder) ((ObjectPool) secondary).acquire();
			try {
				key.updateDigest(extDigester.digest);
				byte[] digestBytes = extDigester.digest.digest();
				// hex-encode the digest into the shared character buffer
				char[] hexChars = HexChars.BUFFER;
				// The hex buffer is shared by every caller, so it stays locked from the first
				// write until the String copy is taken.
				synchronized (hexChars) {
					for (int i = 0; i < digestBytes.length; i++) {
						byte value = digestBytes[i];
						int index = i * 2;
						char[] digits = HexChars.DIGITS;
						// Each byte fills two characters: for example 0xA7 at index 3 writes
						// DIGITS[10] at position 6 and DIGITS[7] at position 7. The string spans
						// the whole buffer, so its length is the buffer's length.
						hexChars[index] = digits[(value & 0xff) >>> 4];
						hexChars[index + 1] = digits[value & 0xf];
					}
					cachedDigest = new String(hexChars);
				}
			} finally {
				((ObjectPool) secondary).release(extDigester);
			}
		}
		// The digester is already back in the pool by now, even when hashing threw, because
		// release runs in the finally block.
		synchronized ((LruStore) this.primary) {
			((LruStore) this.primary).put(key, cachedDigest);
		}
		return cachedDigest;
	}
	
	/**
	 * Files are created inside the upload cache directory and tracked in the list so that clear
	 * can delete them later.
	 */
	@Override
	public CacheFile createCacheFile(String path) throws IOException {
		CacheFile cacheFile = new CacheFile((File) this.primary, path);
		((ArrayList<CacheFile>) this.secondary).add(cacheFile);
		return cacheFile;
	}
	
	@Override
	public void onError(String string) {
		String mimeType = FileUtil.getMimeTypeFromPath(string);
		if (mimeType == null) {
			mimeType = "*/*";
		}
		
		DriveViewModel driveViewModel = (DriveViewModel) this.secondary;
		final String folderId = driveViewModel.currentId;
		if (folderId != null) {
			VFolderFragment _this = (VFolderFragment) this.primary;
			String finalMimeType = mimeType;
			driveViewModel.createFile(string, finalMimeType, folderId);
			_this.refreshList();
		}
	}
	
	/**
	 * Maps a touch point to a packed long and splits it into its high and low 32 bits; for example
	 * 0x0000000500000003 gives 5 and 3.
	 */
	@Override
	public void handleTouchSelection(final MotionEvent event) {
		final CodeEditor _this = (CodeEditor) primary;
		final long range = _this.B(event.getX(), event.getY());
		_this.X((int) (range >> 32), (int) (range & 0xffffffffL), true);
		_this.E();
	}
	
	/**
	 * Once the task completes, the stored listener is removed from the registry under the
	 * registry's lock, so it cannot fire again.
	 */
	@Override
	public void onComplete(final DriveCallback complete) {
		final ListenerRegistry taskListenerGroup = (ListenerRegistry) this.primary;
		final CompletionSource listener = (CompletionSource) this.secondary;
		synchronized (taskListenerGroup.lock) {
			taskListenerGroup.listeners.remove(listener);
		}
	}
	
	/**
	 * Each call builds a new instance with fresh wall and uptime clocks, the default store config,
	 * the schema read from the primary provider and the secondary provider itself.
	 */
	@Override
	public Object get() {
		TimeSource wallClock = new TimeSource(2);
		MonotonicSource uptimeClock = new MonotonicSource(2);
		Object schema = ((ValueProvider) this.primary).get();
		ValueProvider provider = (ValueProvider) this.secondary;
		Provider2 storeSchema = (Provider2) schema;
		StoreConfig config = StoreConfig.DEFAULT_CONFIG;
		return new zg.h_2(wallClock, uptimeClock, config, storeSchema, provider);
	}
	
	private static final String TAG = "SendHandlerActivity";
	
	/**
	 * Wraps the held drawable's bitmap with the recycler from primary and lets the encoder in
	 * secondary write it, returning that encoder's result.
	 */
	@Override
	public boolean encodeBitmapToFile (Object bitmapData, File file, ImageOptions options){
		HeldResource objBitmap = (HeldResource) bitmapData;
		BitmapHolder obj = new BitmapHolder(((BitmapDrawable) objBitmap.get()).getBitmap(), (BitmapRecycler) primary);
		
		return (((BitmapFileEncoder) secondary).encodeBitmapToFile(obj, file, options));
	}
	
	/**
	 * Combines the context taken from the dispatcher's target with a manager built by the nested
	 * factory in secondary.
	 */
	@Override
	public Object createUpdateManager() {
		Context context = ((com.google.android.play.core.appupdate.e_2) ((Dispatcher) this.primary).target).a;
		Object updateManager = ((UpdateManagerFactory) this.secondary).createUpdateManager();
		return new com.google.android.play.core.appupdate.h_2(context, (com.google.android.play.core.appupdate.i) updateManager);
	}
	
	@Override
	public void onCancel() {
		((VFolderFragment) this.primary).refreshList();
	}
	
	/**
	 * Returns null when the target names the same host and share as the current path. A different
	 * host first builds a nested session for the target; a different share on the same host
	 * connects it on the current session.
	 */
	@Override
	public Object resolvePath(SharePath target) {
		String shareName = target.shareName;
		SmbSession session = (SmbSession) this.secondary;
		SharePath current = (SharePath) this.primary;
		String host = target.host;
		String currentHost = current.host;
		if (!Equality.same(host, currentHost)) {
			SmbSession.LOGGER.info(host, "Re-routing the connection to host {}");
			session = session.buildNestedSession(target);
		}
		if (Equality.same(host, currentHost) && Equality.same(shareName, current.shareName)) {
			return null;
		}
		return session.connectShare(shareName);
	}
	
	/**
	 * Kind 9 ignores the change. Every other kind takes the cached parcel entry for the stored
	 * UUID out of ParcelCache, sends request 113 and finishes the activity.
	 */
	@Override
	public void onDirectoryChanged(FolderChooserDialog dirDialog){
		switch (this.kind){
			case 9:
				break;
			default:{
				Log.e(TAG, "onFolderChooserDismissed");
				
				ParcelCache.getInstance();
				UUID uuid = ((ParcelUuid) secondary).getUuid();
				ParcelCache.take(uuid);
				
				SendHandlerActivity activity = (SendHandlerActivity) primary;
				Request req = new Request(113);
				activity.sendRequest(req);
				activity.finish();
			}
		}
	}
	
	/**
	 * Returns true only when an action mode was running; clearing secondary lets startSelection
	 * begin a new one.
	 */
	public boolean finishActionMode() {
		if ((android.view.ActionMode) secondary != null) {
			((android.view.ActionMode) secondary).finish();
			secondary = null;
			return true;
		}
		return false;
	}
	
	/**
	 * Kind 9 stores the chosen folder in the search dialog and shows it in the text view; other
	 * kinds open the save dialog for that folder on the activity's fragment manager.
	 */
	@Override
	public void onPathSelected(FolderChooserDialog dialog, String folder) {
		switch (this.kind){
			case 9:{
				SearchDialogFragment searchDialogFragment = (SearchDialogFragment) primary;
				searchDialogFragment.path = folder;
				((TextView) this.secondary).setText(folder);
				break;
			}
			default:{
				CutCopyDialogFragment3.newInstance(folder, false, true).D(((SendHandlerActivity)primary).getSupportFragmentManager(), "saveDialogFragment");
				break;
			}
		}
	}
	
	@Override
	public void onFileSelected(FolderChooserDialog dialog, Uri folder) {
		switch (this.kind){
			case 9:{
				break;
			}
			default:{
			
			}
		}
	}
	
	private void onUriDialogShown(FolderChooserDialog dialog, Uri folder){
	}
	
	private void onFolderDialogShown(FolderChooserDialog dialog){
	}
	
	/**
	 * Always reports 2, whatever the options.
	 */
	@Override
	public int getEncodingType(ImageOptions options) {
		return 2;
	}
	
	/**
	 * Derives a 32-byte shared key from an encapsulation using the private key in primary and the
	 * engine in secondary. Decode failures are folded in with masks instead of early returns, so a
	 * bad input still yields a key, taken from secret fallback bytes.
	 */
	public byte[] decapsulate(byte[] encapsulation) {
		int length = encapsulation.length;
		McElieceEngine engine = (McElieceEngine) this.secondary;
		// The only early rejection is on length; every later failure is absorbed into the masks.
		if (length != engine.getCipherTextSize()) {
			throw new IllegalArgumentException("encapsulation wrong length");
		}
		
		byte[] out = new byte[32];
		McEliecePrivateKey privateKey = (McEliecePrivateKey) this.primary;
		byte[] secretKey = ByteArrays.clone(privateKey.keyData);
		// The key bytes are cloned before this check, so a destroyed key still throws here before
		// any of them are used.
		if (privateKey.destroyed) {
			throw new IllegalStateException("key destroyed");
		}
		
		int syndromeBytes = engine.syndromeBytes;
		int codeLength = engine.codeLength;
		int codeBytes = codeLength / 8;
		byte[] errorVector = new byte[codeBytes];
		int preimageOffset = codeBytes + 1;
		int preimageLength = encapsulation.length + preimageOffset;
		byte[] preimage = new byte[preimageLength];
		boolean usePadding = engine.usePadding;
		// Padding mask: the syndrome bits above publicKeyRows in the last syndrome byte are
		// shifted down; if they are 0 the mask is 0, and for a value such as 3 it becomes -1, all
		// ones.
		int paddingMask = usePadding ? (byte) (((byte) ((byte) ((encapsulation[syndromeBytes - 1] & 0xff) >>> engine.publicKeyRows % 8) - 1) & 0xff) >>> 7) - 1 : 0;
		GaloisField field = engine.field;
		int errorCount = engine.errorCount;
		int polyLength = errorCount + 1;
		short[] goppa = new short[polyLength];
		short[] support = new short[codeLength];
		int syndromeLength = errorCount * 2;
		short[] syndrome = new short[syndromeLength];
		short[] checkSyndrome = new short[syndromeLength];
		short[] locator = new short[polyLength];
		short[] evaluations = new short[codeLength];
		byte[] received = new byte[codeBytes];
		// Only the syndrome bytes come from the encapsulation; the rest of the received word is
		// zeroed.
		if (syndromeBytes >= 0) {
			System.arraycopy(encapsulation, 0, received, 0, syndromeBytes);
		}
		for (int i = syndromeBytes; i < codeBytes; i++) {
			received[i] = 0;
		}
		
		// Goppa polynomial from the secret key
		for (int i = 0; i < errorCount; i++) {
			int mask = engine.fieldMask;
			// Each coefficient is a little-endian 16-bit value read at a two-byte step and cut to
			// field width by fieldMask; the top coefficient is then set to 1.
			goppa[i] = (short) (ByteArrays.readShortLE(i * 2 + 40, secretKey) & mask);
		}
		goppa[errorCount] = 1;
		
		// support generation through the Benes network
		BenesNetwork benes = engine.benes;
		int[] dimensions = new int[2];
		dimensions[1] = 1024;
		dimensions[0] = 13;
		// Thirteen bit planes, one per bit of an index; 8192 indices packed eight per byte take
		// 1024 bytes per plane.
		byte[][] layers = (byte[][]) Array.newInstance(byte.class, dimensions);
		for (int i = 0; i < 13; i++) {
			for (int j = 0; j < 1024; j++) {
				layers[i][j] = 0;
			}
		}
		// Plane j holds bit j of each bit-reversed index i, at byte i/8 and bit i%8.
		for (int i = 0; i < 8192; i++) {
			short reversed = ByteOrderUtil.reverseBits((short) i);
			for (int j = 0; j < 13; j++) {
				layers[j][i / 8] |= (reversed >> j & 1) << i % 8;
			}
		}
		for (int i = 0; i < 13; i++) {
			byte[] row = layers[i];
			int benesErrorCount = benes.errorCount;
			long[] columns = new long[128];
			long[] transposed = new long[128];
			long[] conditions = new long[64];
			long[] conditionsTransposed = new long[64];
			// Condition bits are read from the secret key in sequence from this offset; each plane
			// consumes 26 blocks of 64 longs, in the order the layer loops run.
			int offset = benesErrorCount * 2 + 40;
			for (int j = 0; j < 64; j++) {
				int position = j * 16;
				columns[j] = ByteArrays.readLongLE(position, row);
				columns[j + 64] = ByteArrays.readLongLE(position + 8, row);
			}
			BenesNetwork.transpose(0, transposed, columns);
			BenesNetwork.transpose(64, transposed, columns);
			for (int layer = 0; layer <= 6; layer++) {
				for (int j = 0; j < 64; j++) {
					conditions[j] = ByteArrays.readLongLE(offset, secretKey);
					offset += 8;
				}
				BenesNetwork.transpose(0, conditionsTransposed, conditions);
				BenesNetwork.layerExternal(layer, transposed, conditionsTransposed);
			}
			BenesNetwork.transpose(0, columns, transposed);
			BenesNetwork.transpose(64, columns, transposed);
			for (int layer = 0; layer <= 5; layer++) {
				for (int j = 0; j < 64; j++) {
					conditions[j] = ByteArrays.readLongLE(offset, secretKey);
					offset += 8;
				}
				BenesNetwork.layerInternal(layer, columns, conditions);
			}
			for (int layer = 4; layer >= 0; layer--) {
				for (int j = 0; j < 64; j++) {
					conditions[j] = ByteArrays.readLongLE(offset, secretKey);
					offset += 8;
				}
				BenesNetwork.layerInternal(layer, columns, conditions);
			}
			BenesNetwork.transpose(0, transposed, columns);
			BenesNetwork.transpose(64, transposed, columns);
			for (int layer = 6; layer >= 0; layer--) {
				for (int j = 0; j < 64; j++) {
					conditions[j] = ByteArrays.readLongLE(offset, secretKey);
					offset += 8;
				}
				BenesNetwork.transpose(0, conditionsTransposed, conditions);
				BenesNetwork.layerExternal(layer, transposed, conditionsTransposed);
			}
			BenesNetwork.transpose(0, columns, transposed);
			BenesNetwork.transpose(64, columns, transposed);
			for (int j = 0; j < 64; j++) {
				int position = j * 16;
				ByteOrderUtil.writeLongLittleEndian(columns[j], row, position);
				ByteOrderUtil.writeLongLittleEndian(columns[j + 64], row, position + 8);
			}
		}
		// Rebuilds each support element from the planes with plane 12 as the top bit, so
		// support[i] collects bit i of every plane.
		for (int i = 0; i < benes.codeLength; i++) {
			support[i] = 0;
			for (int j = 12; j >= 0; j--) {
				support[i] = (short) ((support[i] <<= 1) | layers[j][i / 8] >> i % 8 & 1);
			}
		}
		
		// inverse squares of the Goppa polynomial evaluated on the support
		short[] inverses = new short[codeLength];
		for (int i = 0; i < codeLength; i++) {
			short point = support[i];
			int top = engine.errorCount;
			short value = goppa[top];
			for (int j = top - 1; j >= 0; j--) {
				value = (short) (engine.field.multiply(value, point) ^ goppa[j]);
			}
			// Horner evaluation of the Goppa polynomial at the point, then the field inverse of
			// its square.
			inverses[i] = field.inverse(field.reduce(SignedUtil.squareWide(value)));
		}
		engine.syndrome(syndrome, inverses, support, received);
		
		// constant-time Berlekamp-Massey for the error locator
		short[] previous = new short[polyLength];
		short[] current = new short[polyLength];
		short[] shifted = new short[polyLength];
		for (int i = 0; i < polyLength; i++) {
			shifted[i] = 0;
			current[i] = 0;
		}
		current[0] = 1;
		shifted[1] = 1;
		short lastDiscrepancy = 1;
		short degree = 0;
		// The counter advances at the n++ inside the body, so the loop header leaves it unchanged.
		for (int n = 0; n < syndromeLength; n = (short) n) {
			int sum = 0;
			for (int j = 0; j <= (n < errorCount ? n : errorCount); j++) {
				sum ^= field.multiplyWide(current[j], syndrome[n - j]);
			}
			short discrepancy = field.reduce(sum);
			// All ones when the discrepancy is nonzero, else 0: a discrepancy of 0 gives -1,
			// shifted to bit 1, minus 1 is 0.
			short nonZero = (short) ((short) ((short) ((short) (discrepancy - 1) >> 15) & 1) - 1);
			// All ones only when the discrepancy is nonzero and twice the degree is at most n, the
			// case where the locator length must grow.
			short swap = (short) ((short) ((short) ((short) ((short) (n - degree * 2) >> 15) & 1) - 1) & nonZero);
			for (int j = 0; j <= errorCount; j++) {
				previous[j] = current[j];
			}
			short factor = field.divide(lastDiscrepancy, discrepancy);
			for (int j = 0; j <= errorCount; j++) {
				current[j] ^= field.multiply(factor, shifted[j]) & nonZero;
			}
			int keep = ~swap;
			n++;
			// Uses the already incremented n, so on a swap the degree becomes n + 1 minus the old
			// degree.
			degree = (short) (degree & keep | n - degree & swap);
			for (int j = errorCount - 1; j >= 0; j--) {
				shifted[j + 1] = (short) (shifted[j] & keep | previous[j] & swap);
			}
			shifted[0] = 0;
			lastDiscrepancy = (short) (lastDiscrepancy & keep | discrepancy & swap);
		}
		// The locator takes the coefficients in reverse order.
		for (int i = 0; i <= errorCount; i++) {
			locator[i] = current[errorCount - i];
		}
		
		// roots of the locator mark the error positions
		for (int i = 0; i < engine.codeLength; i++) {
			short point = support[i];
			int top = engine.errorCount;
			short value = locator[top];
			for (int j = top - 1; j >= 0; j--) {
				value = (short) (engine.field.multiply(value, point) ^ locator[j]);
			}
			evaluations[i] = value;
		}
		for (int i = 0; i < codeBytes; i++) {
			errorVector[i] = 0;
		}
		int weight = 0;
		for (int i = 0; i < codeLength; i++) {
			short value = evaluations[i];
			// A zero evaluation marks a root: 0 - 1 shifted right 31 places gives bit 1, and any
			// nonzero value up to the field size gives 0.
			short isRoot = (short) ((short) (value - 1 >> 31) & 1);
			errorVector[i / 8] |= isRoot << i % 8;
			weight += isRoot;
		}
		
		// re-encode and compare weight and syndromes
		engine.syndrome(checkSyndrome, inverses, support, errorVector);
		// Difference is zero only when the recovered weight equals errorCount and every recomputed
		// syndrome matches.
		int difference = weight ^ errorCount;
		for (int i = 0; i < syndromeLength; i++) {
			difference |= syndrome[i] ^ checkSyndrome[i];
		}
		difference--;
		// After the decrement, a zero difference turns into -1, so the flag is 0; any positive
		// difference below 32768 gives 1.
		byte decodeFailed = (byte) (difference >> 15 & 1 ^ 1);
		byte confirmation;
		// When enabled, the 32 bytes after the syndrome must equal a SHAKE-256 hash of a prefix
		// byte and the error vector; any differing bit makes the confirmation byte nonzero.
		if (engine.confirmHash) {
			byte[] hash = new byte[32];
			ShakeDigest digest = new ShakeDigest(256);
			digest.update((byte) 2);
			digest.absorb(0, errorVector, codeBytes);
			digest.squeeze(0, hash, 32);
			confirmation = 0;
			for (int i = 0; i < 32; i++) {
				confirmation = (byte) (hash[i] ^ encapsulation[syndromeBytes + i] | confirmation);
			}
		} else {
			confirmation = 0;
		}
		
		// on failure the secret fallback value replaces the error vector
		short successMask = (short) ((short) ((short) ((short) ((decodeFailed | confirmation) & 0xff) - 1) >> 8) & 0xff);
		// The leading byte records the outcome: 1 on success, 0 on failure.
		preimage[0] = (byte) (successMask & 1);
		int next;
		// Each byte is the error vector on success and the matching secret-key fallback byte on
		// failure, selected with the mask.
		for (int i = 0; i < codeBytes; i = next) {
			next = i + 1;
			preimage[next] = (byte) (~successMask & secretKey[i + 40 + engine.irreducibleBytes + engine.conditionBytes] | errorVector[i] & successMask);
		}
		// The whole encapsulation is appended after the error or fallback bytes.
		for (int i = 0; i < encapsulation.length; i++) {
			preimage[preimageOffset + i] = encapsulation[i];
		}
		
		ShakeDigest keyDigest = new ShakeDigest(256);
		keyDigest.absorb(0, preimage, preimageLength);
		keyDigest.squeeze(0, out, 32);
		// With padding enabled, a nonzero padding check forces every output byte to 0xFF.
		if (usePadding) {
			byte mask = (byte) paddingMask;
			for (int i = 0; i < 32; i++) {
				out[i] |= mask;
			}
		}
		
		return out;
	}
	
	/**
	 * Walks child positions from start toward end, stepping 1 or -1, and fills the reused v2_2
	 * fields c to f with the bounds and the child's extents. A nonzero snapPreference makes the
	 * first child for which a() returns true the result at once; otherwise the last child that
	 * passes with snapRequested is returned, or null.
	 */
	public View findChildView(int start, final int end, final int snapPreference, final int snapRequested) {
		final v2_2 l2 = (v2_2) this.secondary;
		
		final w2_2 helper = (w2_2) this.primary;
		final int boundsStart = helper.b();
		final int boundsEnd = helper.c();
		final int step = end > start ? 1 : -1;
		View closestReq = null;
		// With start equal to end the loop never runs and the result is null.
		for (int i = start; i != end; i += step) {
			final View child = helper.d(i);
			final int cStart = helper.a(child);
			final int cEnd = helper.e(child);
			l2.c = boundsStart;
			l2.d = boundsEnd;
			l2.e = cStart;
			l2.f = cEnd;
			if (snapPreference != 0) {
				l2.b = snapPreference;
				if (l2.a()) {
					return child;
				}
			}
			if (snapRequested != 0) {
				l2.b = snapRequested;
				
				if (l2.a()) {
					closestReq = child;
				}
			}
		}
		return closestReq;
	}
	
	/**
	 * Same field filling for one view, with the flags fixed at 24579 and a() giving the answer.
	 */
	public boolean isViewVisible(final View view) {
		final v2_2 l2 = (v2_2) this.secondary;
		final w2_2 vhelper = (w2_2) this.primary;
		final int boundsStart = vhelper.b();
		final int boundsEnd = vhelper.c();
		final int viewStart = vhelper.a(view);
		final int viewEnd = vhelper.e(view);
		l2.c = boundsStart;
		l2.d = boundsEnd;
		l2.e = viewStart;
		l2.f = viewEnd;
		l2.b = 24579;
		return l2.a();
	}
	
	/**
	 * The stored intent itself gets the new data on each call before the activity starts with the
	 * stored options bundle.
	 */
	public void startIntentWithData(Context context, Uri url) {
		Intent act = (Intent) this.primary;
		act.setData(url);
		context.startActivity(act, (Bundle) this.secondary);
	}
	
}
