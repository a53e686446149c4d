/*
 * Acts as a multi-role adapter: the single value field holds whatever object the chosen
 * constructor was given, and each interface method casts it to the type that method needs, so an
 * instance only works through the methods that match how it was built. The largest group treats
 * value as a writable SQLiteDatabase over the filedownloader and filedownloaderConnection tables.
 * In that group, readModel turns a row into a FileDownloadModel, and the partial updates all go
 * through updateRecord. Other groups treat value as a 32-byte buffer written at fixed offsets, a
 * query whose bindings are applied to a program, a button read through reflection, or the target
 * of various callbacks.
 */
package app.fileops;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import cn.talbetor.common.ScanCallback;

import com.tellevo.file.SettingActivity;
import com.tellevo.evvatia.EvvaTiaActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.ApiCall;
import app.binder.ServiceProxy;
import app.bytes.ByteCodec;
import gmsapi.ResultCallback;
import app.client.ServiceClient;
import app.client.TelemetryLoggingService;
import app.clock.ClockSource;
import app.colorpicker.ColorPickerDialog;
import app.colorpicker.ColorPickerListener;
import app.component.ComponentHolder;
import app.context.ContextProvider;
import app.core2.MultiRoleHolder;
import app.crash.UploadTask;
import app.db.DownloadDbHelper;
import app.dialog.ButtonType;
import app.dialog.DialogCallback;
import app.dialog.InputDialog;
import app.download.ConnectionModel;
import app.inject.Factory;
import app.util3.StreamUtils;
import app.keys.GroupParameters;
import app.keys.KeyParameters;
import app.keys.PublicKeyParameters;
import app.lang.Checks;
import app.lookup.KeyLookup;
import app.parcel.ParcelCodec;
import app.prefs.Prefs;
import app.query.LookupKey;
import app.remote.ServiceCall;
import app.room.QueryHolder;
import app.settings.AppSettings;
import app.source.Source;
import app.sql.BoundQuery;
import app.sql.SqlProgram;
import app.store.ConnectionStore;
import app.store.ModelStore;
import app.support.AppContext;
import app.support4.DownloadLogger;
import app.support4.Preconditions;
import app.support.TaskUtils;
import app.task.DriveCallback;
import app.task.TaskContinuation;
import app.task.TaskResult;
import app.ticks.TickSource;
import app.timeline.TimedEntries;
import app.util.DownloadUtils;

public final class DownloadDatabase implements ScanCallback, DialogCallback, org.bouncycastle.crypto.z_2, ServiceCall, BoundQuery, ResultCallback,
		KeyLookup, ModelStore, TimedEntries, TaskContinuation, ConnectionStore, Factory {

	/**
	 * Shared state read by the instance methods; its runtime type is fixed by the constructor, and
	 * calling a method built for another type fails its cast with ClassCastException.
	 */
	public Object value;
	/** The owner given to DownloadDatabase(Object), as the adapter's click listeners read it. */
	public Object store;

	/**
	 * Keeps the application context instead of the one passed in, so the instance does not hold on
	 * to a short-lived context such as an activity.
	 */
	public DownloadDatabase(Context context) {
		this.value = context.getApplicationContext();
	}

	// 17: sparse array, 19: download database, otherwise a 32-byte buffer
	public DownloadDatabase(int type) {
		switch (type) {
			case 17:
				this.value = new SparseArray<>();
				return;
			case 19:
				// Opens the database through DownloadDbHelper and keeps only the writable handle,
				// which the table methods below cast value back to.
				this.value = new DownloadDbHelper(AppContext.context, "filedownloader.db", null, 4, 2).getWritableDatabase();
				return;
			default:
				// 32 bytes covers every fixed-offset setter below: ints at 0, 16, 20, 24 and 28,
				// and a long at 8.
				this.value = new byte[32];
				return;
		}
	}

	public DownloadDatabase(Object value) {
		this.value = value;
		this.store = value;
	}

	/**
	 * Keeps only the holder's source, not the holder itself.
	 */
	public DownloadDatabase(SourceHolder holder) {
		this.value = (Source) holder.source;
	}

	/**
	 * Copies the other buffer into a fresh 32-byte array, so later writes to either instance do
	 * not affect the other; other must hold a byte array of at most 32 bytes, or the cast or
	 * arraycopy throws.
	 */
	public DownloadDatabase(DownloadDatabase other) {
		byte[] bytes = (byte[]) (this.value = new byte[32]);
		byte[] source = (byte[]) other.value;
		System.arraycopy(source, 0, bytes, 0, source.length);
	}

	public DownloadDatabase() {
	}

	/**
	 * Builds a model from the cursor's current row by column name, so column order does not
	 * matter; the caller must have moved the cursor onto a row first. pathAsDirectory is true only
	 * when the stored short equals 1, and status is narrowed to a byte.
	 */
	public static FileDownloadModel readModel(Cursor cursor) {
		FileDownloadModel fileDownloadModel = new FileDownloadModel();
		fileDownloadModel.setId(cursor.getInt(cursor.getColumnIndex("_id")));
		fileDownloadModel.setUrl(cursor.getString(cursor.getColumnIndex("url")));
		String string = cursor.getString(cursor.getColumnIndex("path"));
		boolean pathAsDirectory = cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) == 1;
		fileDownloadModel.setPath(string, pathAsDirectory);
		fileDownloadModel.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
		fileDownloadModel.setSoFar(cursor.getLong(cursor.getColumnIndex("sofar")));
		fileDownloadModel.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
		fileDownloadModel.setErrMsg(cursor.getString(cursor.getColumnIndex("errMsg")));
		fileDownloadModel.setETag(cursor.getString(cursor.getColumnIndex("etag")));
		fileDownloadModel.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
		fileDownloadModel.setConnectionCount(cursor.getInt(cursor.getColumnIndex("connectionCount")));
		return fileDownloadModel;
	}

	/**
	 * Sends the TelemetryData held in value as a one-way transaction to the client's service, then
	 * completes the callback with null; any throwable, checked or not, passes through rethrow
	 * unchanged.
	 */
	@Override
	public void accept(Object obj, Object callback) {
		try {
			ServiceClient client = (ServiceClient) obj;
			DriveCallback driveCallback = (DriveCallback) callback;
			ServiceProxy proxy = (TelemetryLoggingService) client.getService();
			TelemetryData telemetryData = (TelemetryData) this.value;
			Parcel parcel = proxy.obtainParcel();
			ParcelCodec.writeParcelable(parcel, telemetryData);
			proxy.transactOneway(parcel);
			driveCallback.setResult(null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns 0 for a negative offset and -1 for zero or any positive offset.
	 */
	@Override
	public int compareOffset(long offset) {
		if (offset < 0) {
			return 0;
		}
		return -1;
	}

	@Override
	public void deleteConnections(int id) {
		((SQLiteDatabase) this.value).execSQL("DELETE FROM filedownloaderConnection WHERE id = " + id);
	}

	/**
	 * Stores the exception's toString as errMsg together with status 5; other columns such as
	 * sofar keep their values.
	 */
	@Override
	public void updateError(int id, Exception exception) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("errMsg", exception.toString());
		contentValues.put("status", (byte) 5);
		updateRecord(id, contentValues);
	}

	/**
	 * Works as an upsert: it looks the row up with findModel, updates it in place when present,
	 * and inserts it otherwise. A null model is logged and ignored.
	 */
	@Override
	public void updateModel(FileDownloadModel model) {
		SQLiteDatabase database = (SQLiteDatabase) this.value;
		if (model == null) {
			DownloadLogger.warn(this, "update but model == null!");
			return;
		}
		if (findModel(model.getId()) != null) {
			database.update("filedownloader", model.toContentValues(), "_id = ? ", new String[]{String.valueOf(model.getId())});
			return;
		}
		database.insert("filedownloader", null, model.toContentValues());
	}

	/**
	 * Reads every connection row of the download into a ConnectionModel, taking id from the
	 * argument and the index and three offsets from columns. An id with no rows yields an empty
	 * list, and the finally block closes the cursor even if a read throws.
	 */
	@Override
	public ArrayList findConnections(int id) {
		ArrayList arrayList = new ArrayList();
		Cursor cursor = null;
		try {
			SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.value;
			int level = DownloadUtils.level;
			// The format call has no arguments and leaves the SQL unchanged; the id is passed as a
			// bound parameter.
			cursor = sQLiteDatabase.rawQuery(String.format(Locale.ENGLISH, "SELECT * FROM filedownloaderConnection WHERE id = ?", new Object[0]), new String[]{Integer.toString(id)});
			while (cursor.moveToNext()) {
				ConnectionModel connection = new ConnectionModel();
				connection.id = id;
				connection.index = cursor.getInt(cursor.getColumnIndex("connectionIndex"));
				connection.startOffset = cursor.getLong(cursor.getColumnIndex("startOffset"));
				connection.currentOffset = cursor.getLong(cursor.getColumnIndex("currentOffset"));
				connection.endOffset = cursor.getLong(cursor.getColumnIndex("endOffset"));
				arrayList.add(connection);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return arrayList;
	}

	/**
	 * Returns the first row with this _id as a model, or null when there is none. The cursor is
	 * closed on each return path and before any throwable is passed on.
	 */
	@Override
	public FileDownloadModel findModel(int id) {
		Cursor cursor = null;
		try {
			SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.value;
			int level = DownloadUtils.level;
			cursor = sQLiteDatabase.rawQuery(String.format(Locale.ENGLISH, "SELECT * FROM filedownloader WHERE _id = ?", new Object[0]), new String[]{Integer.toString(id)});
			if (cursor.moveToNext()) {
				FileDownloadModel copy = readModel(cursor);
				cursor.close();
				return copy;
			}
			cursor.close();
			return null;
		} catch (Throwable th) {
			if (cursor != null) {
				cursor.close();
			}
			throw th;
		}
	}

	/**
	 * Reads the int at byte offset 20, the slot that setConnectionLimit writes and setState
	 * zeroes.
	 */
	public int getConnectionLimit() {
		return ByteCodec.readInt(20, (byte[]) this.value);
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public void insertConnection(ConnectionModel connection) {
		((SQLiteDatabase) this.value).insert("filedownloaderConnection", null, connection.toContentValues());
	}

	/**
	 * Only size is used, stored on the snapshot held in value; every other argument is ignored.
	 */
	@Override
	public void onFilesCollected(List list, HashMap hashMap, ArrayList arrayList, List list2, List list3, long size, long duration) {
		((ConnectionSnapshot) this.value).snapshotSize = size;
	}

	/**
	 * Accepts only index 0, failing the precondition otherwise, and returns 0.
	 */
	@Override
	public long getSizeLimit(int index) {
		Preconditions.checkArgument(index == 0);
		return 0;
	}

	/**
	 * Any non-negative time returns the same list held in value; a negative time gets an empty
	 * immutable list.
	 */
	@Override
	public List getItemsAt(long timeUs) {
		if (timeUs >= 0) {
			return (List) this.value;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Reads the chosen colour from the dialog held in value and saves it under key_color in the
	 * listener's default preferences, then closes the dialog. commit writes synchronously, so the
	 * colour is stored before close runs. The listener must be a SettingActivity or the cast
	 * fails.
	 */
	@Override
	public void onConfirm(InputDialog inputDialog, ButtonType buttonType) {
		ColorPickerDialog dialog = (ColorPickerDialog) this.value;
		ColorPickerListener listener = dialog.listener;
		int color = dialog.getSelectedColor();
		SettingActivity settingActivity = (SettingActivity) listener;
		SharedPreferences prefs = Prefs.getDefault(settingActivity);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt("key_color", color);
		edit.commit();
		dialog.close(false, false);
	}

	@Override
	public void onProgress(int id, long offset, int index) {
	}

	/**
	 * Wraps the inner lookup's result in an Optional, so a missing key gives an empty Optional
	 * rather than null.
	 */
	@Override
	public Object findByKey(Object obj) {
		return Optional.ofNullable(((KeyLookup) this.value).findByKey((LookupKey) obj));
	}

	/**
	 * Buffer layout used by the setters: id int at 0, total long at 8, state int at 16, connection
	 * limit at 20, error code at 24, flags at 28.
	 */
	public void setId(int id) {
		ByteCodec.writeInt(id, (byte[]) this.value, 0);
	}

	public void setConnectionLimit(int id) {
		ByteCodec.writeInt(id, (byte[]) this.value, 20);
	}

	public void setTotal(long total) {
		ByteCodec.writeLong(total, (byte[]) this.value, 8);
	}

	public void setErrorCode(int end) {
		ByteCodec.writeInt(end, (byte[]) this.value, 24);
	}

	public void setFlags(int end) {
		ByteCodec.writeInt(end, (byte[]) this.value, 28);
	}

	/**
	 * Writing the state also zeroes bytes 20 to 31, which clears the connection limit, error code
	 * and flags. For example, setConnectionLimit(4) followed by setState(1) leaves
	 * getConnectionLimit returning 0, so those fields must be set after the state.
	 */
	public void setState(int state) {
		byte[] bArr = (byte[]) this.value;
		ByteCodec.writeInt(state, bArr, 16);
		Arrays.fill(bArr, 20, bArr.length, (byte) 0);
	}

	/**
	 * Shared by the partial updates: writes only the columns present in values to the row with
	 * this _id; an id with no row changes nothing.
	 */
	public void updateRecord(int id, ContentValues values) {
		((SQLiteDatabase) this.value).update("filedownloader", values, "_id = ? ", new String[]{String.valueOf(id)});
	}

	/**
	 * Writes status 3 and the new sofar, leaving every other column as it was.
	 */
	@Override
	public void updateProgress(int id, long sofar) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("status", (byte) 3);
		contentValues.put("sofar", Long.valueOf(sofar));
		updateRecord(id, contentValues);
	}

	/**
	 * Stores sofar, total, etag and connection count without touching status.
	 */
	@Override
	public void updateConnection(int id, int connectionCount, long sofar, long total, String etag) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("sofar", Long.valueOf(sofar));
		contentValues.put("total", Long.valueOf(total));
		contentValues.put("etag", etag);
		contentValues.put("connectionCount", Integer.valueOf(connectionCount));
		updateRecord(id, contentValues);
	}

	/**
	 * Empties both tables, all downloads and all connection rows.
	 */
	@Override
	public void clear() {
		SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.value;
		sQLiteDatabase.delete("filedownloader", null, null);
		sQLiteDatabase.delete("filedownloaderConnection", null, null);
	}

	/**
	 * Delegates to remove and ignores whether a row was deleted.
	 */
	@Override
	public void onRemoved(int id) {
		remove(id);
	}

	@Override
	public boolean remove(int id) {
		// True when at least one row with this _id was deleted.
		return ((SQLiteDatabase) this.value).delete("filedownloader", "_id = ?", new String[]{String.valueOf(id)}) != 0;
	}

	/**
	 * Writes status 2 with the total, etag and filename from the response.
	 */
	@Override
	public void updateFileInfo(int id, String etag, String filename, long total) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("status", (byte) 2);
		contentValues.put("total", Long.valueOf(total));
		contentValues.put("etag", etag);
		contentValues.put("filename", filename);
		updateRecord(id, contentValues);
	}

	@Override
	public void onStarted(int id) {
	}

	/**
	 * Builds a new ComponentHolder on each call from the provider's context and fresh clock and
	 * tick sources; nothing is cached.
	 */
	@Override
	public Object get() {
		Context context = (Context) ((ContextProvider) this.value).context;
		ClockSource clockSource = new ClockSource(2);
		TickSource tickSource = new TickSource(2);
		return new ComponentHolder(28, context, clockSource, tickSource);
	}

	/**
	 * The button's collapsed size or padding: package-private on the served button, so called by its real name. Its Size role
	 * interface is package-private too, so the size methods below carry no @Override.
	 */
	private int collapsed(String getter) {
		try {
			// getDeclaredMethod searches ExtendedFloatingActionButton itself, not its subclasses,
			// and setAccessible allows the call despite its access; any reflection failure
			// surfaces as IllegalStateException.
			java.lang.reflect.Method method = ExtendedFloatingActionButton.class.getDeclaredMethod(getter);
			method.setAccessible(true);
			return (Integer) method.invoke((ExtendedFloatingActionButton) this.value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Width and height both return the collapsed size, and both paddings the collapsed padding, so
	 * the collapsed button is square.
	 */
	public int getHeight() {
		return collapsed("getCollapsedSize");
	}

	public int getPaddingEnd() {
		return collapsed("getCollapsedPadding");
	}

	public int getPaddingStart() {
		return collapsed("getCollapsedPadding");
	}

	public int getWidth() {
		return collapsed("getCollapsedSize");
	}

	@Override
	public void onPaused(int id) {
	}

	@Override
	public String getTag() {
		// Returns the query's SQL text as the tag.
		return ((QueryHolder) this.value).sql;
	}

	/**
	 * Binds each slot by its code in bindingTypes: 1 long, 2 double, 3 string, 4 blob, 5 null,
	 * with any other code leaving the slot unbound. The loop starts at 1 because SQLite parameters
	 * are 1-based, and the same index selects both the array entry and the parameter. A null
	 * string or blob fails the not-null check.
	 */
	@Override
	public void bindTo(SqlProgram program) {
		QueryHolder query = (QueryHolder) this.value;
		int length = query.bindingTypes.length;
		for (int index = 1; index < length; index++) {
			int type = query.bindingTypes[index];
			if (type == 1) {
				program.bindLong(index, query.longBindings[index]);
			} else if (type == 2) {
				program.bindDouble(index, query.doubleBindings[index]);
			} else if (type == 3) {
				String string = query.stringBindings[index];
				Checks.checkNotNull(string);
				program.bindString(index, string);
			} else if (type == 4) {
				byte[] blob = query.blobBindings[index];
				Checks.checkNotNull(blob);
				program.bindBlob(index, blob);
			} else if (type == 5) {
				program.bindNull(index);
			}
		}
	}

	/**
	 * Completes the call's pending result with null and ignores obj.
	 */
	@Override
	public void onResult(Object obj) {
		((DriveCallback) ((ApiCall) this.value).holder.completion).setResult(null);
	}

	public ViewGroup.LayoutParams createLayoutParams() {
		// Gives square layout params of the collapsed size on both axes.
		return new ViewGroup.LayoutParams(collapsed("getCollapsedSize"), collapsed("getCollapsedSize"));
	}

	/**
	 * Reads one public value from the stream. Its byte count is the prime's bit length rounded up
	 * to whole bytes, so both a 2048-bit and a 2047-bit prime give (2048+7)/8 = 256 bytes. Signum
	 * 1 reads the bytes as an unsigned big-endian number, so a set top bit does not make it
	 * negative.
	 */
	@Override
	public KeyParameters x(ByteArrayInputStream byteArrayInputStream) throws IOException {
		GroupParameters parameters = (GroupParameters) this.value;
		int bitLength = (parameters.prime.bitLength() + 7) / 8;
		byte[] bArr = new byte[bitLength];
		StreamUtils.readFully(byteArrayInputStream, bArr, 0, bArr.length);
		return new PublicKeyParameters(new BigInteger(1, bArr), parameters);
	}

	/**
	 * With null settings, logs a warning and returns a finished null result without touching the
	 * upload task. Otherwise it prepares the task, submits its report queue on the background
	 * executor and completes its own result. The returned result is already complete in both
	 * cases.
	 */
	@Override
	public TaskResult sendCachedReports(Object obj) {
		AppSettings settings = (AppSettings) obj;
		MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.value;
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
			return TaskUtils.forResult(null);
		}
		UploadTask uploadTask = (UploadTask) multiRoleHolder.secondary; // the controller, as in MultiRoleHolder.k
		UploadTask.prepare(uploadTask);
		uploadTask.reportQueue.submit(null, uploadTask.executors.background);
		uploadTask.completion.setResult(null);
		return TaskUtils.forResult(null);
	}

	/**
	 * Writes status -2 together with the bytes received so far.
	 */
	@Override
	public void markCancelled(int identifier, long soFarBytes) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("status", (byte) -2);
		contentValues.put("sofar", Long.valueOf(soFarBytes));
		updateRecord(identifier, contentValues);
	}

	/**
	 * Writes status -1, the throwable's text and the bytes received so far in one update.
	 */
	@Override
	public void onError(int id, long sofar, Throwable throwable) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("errMsg", throwable.toString());
		contentValues.put("status", (byte) -1);
		contentValues.put("sofar", Long.valueOf(sofar));
		updateRecord(id, contentValues);
	}

	@Override
	public void updateConnectionCount(int id, int connectionCount) {
		// Changes only the connection count, leaving status and offsets untouched.
		ContentValues contentValues = new ContentValues();
		contentValues.put("connectionCount", Integer.valueOf(connectionCount));
		((SQLiteDatabase) this.value).update("filedownloader", contentValues, "_id = ? ", new String[]{Integer.toString(id)});
	}

	@Override
	public void updateConnectionOffset(int id, long currentOffset, int connectionIndex) {
		ContentValues contentValues = new ContentValues();
		// Matching both id and connectionIndex updates only that connection's row, not the
		// download's other connections.
		contentValues.put("currentOffset", Long.valueOf(currentOffset));
		((SQLiteDatabase) this.value).update("filedownloaderConnection", contentValues, "id = ? AND connectionIndex = ?",
				new String[]{Integer.toString(id), Integer.toString(connectionIndex)});
	}

	/**
	 * The percentage is current*100/total capped at 100: 750 of 1000 gives 75, and 1200 of 1000
	 * gives 100. Nothing is posted when total is 0 or less, which avoids dividing by zero, or when
	 * the task's flag is set; otherwise the update runs on the UI thread.
	 */
	public void onProgress(long current, long total) {
		androidx.appcompat.view.menu.f_2 task = (androidx.appcompat.view.menu.f_2) this.value;
		if (total > 0 && !((AtomicBoolean) task.d).get()) {
			int min = (int) Math.min(100, (current * 100) / total);
			((EvvaTiaActivity) task.e).runOnUiThread(new androidx.viewpager2.widget.o_2(this, min, 7));
		}
	}

	// Rethrows any throwable without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is; the declared
		// RuntimeException return lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
