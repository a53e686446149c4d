/*
 * A single adapter class that plays many unrelated roles, each chosen by the constructor that
 * builds it. The constructor stores an int kind and one target object, and every interface method
 * or helper casts target to the type it needs and forwards to it. The roles include a text-scale
 * slider for a text viewer, a download manager facade, file-service RPC calls over an HTTP
 * transport, binder calls for telemetry and location settings, shell output parsing, resuming
 * coroutines from HTTP callbacks, app list updates and a sector signature check. Calling a method
 * whose role does not match the stored target fails with ClassCastException. Apart from the int
 * constructor, only accept reads kind; every other method relies on the caller having built the
 * right instance.
 */
package app.ui3;

import dramerex.c0_2;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import apicore.ErrorMessages;
import apicore.ErrorResponse;
import apicore.DownloadResult;
import apicore.RequestMode;
import apicore.RouteException;

import app.applist.AppListFragment2;
import app.callbacks.IndexedLabelProvider;
import app.crash.TaskUtils;
import app.crash.UncaughtExceptionTask;
import app.crash.UploadTask;
import app.editor.DatabaseAction;
import app.paging2.CreateFolderArg;
import app.paging2.CreateFolderError;
import app.paging2.CreateFolderResult;
import app.paging2.DeleteArg;
import app.paging2.DeleteError;
import app.paging2.DeleteResult;
import app.paging2.ErrorSerializer;
import app.paging2.ListFolderArg;
import app.paging2.ListFolderError;
import app.paging2.ListFolderResult;
import app.paging2.PageCursor;
import app.paging2.PageState;
import app.paging2.RelocationArg;
import app.paging2.RelocationError;
import app.paging2.RelocationResult;
import app.paging2.RequestSerializer;
import app.paging2.SearchContinueArg;
import app.paging2.SearchError;
import app.paging2.SearchResult;
import app.paging2.SearchRouteError;
import app.paging2.ThumbnailArg;
import app.paging2.ThumbnailArgSerializer;
import app.paging2.ThumbnailError;
import app.paging2.ThumbnailFormat;
import app.paging2.ThumbnailMode;
import app.paging2.ThumbnailSize;
import app.serial.ApiCall;
import app.serial.ExecutorCallback;
import app.serial.ResponseCallback;
import app.signin.GmsClient;
import app.support4.QueryHelper;
import app.support5.CoroutineResultUtil;

import binder.BinderProxy;

import checks.Intrinsics;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.TextViewer;
import com.tellevo.file.StatusCallback;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.jg_2;
import com.google.android.gms.location.LocationSettingsRequest;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

import config.ProxyConfig;

import coroutines.Continuation;

import crashutil.ThreadChecks;

import downloader.DownloadDao;
import downloader.LocalDownloadProxy;
import downloader.RemoteDownloadProxy;

import forms.BlockDevice;

import gmsapi.ApiOptions;
import gmsapi.RemoteCall;

import gmsservice.ServiceClient;
import gmsservice.ServiceProxy;

import inject.Factory;
import inject.Provider;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import location.CallbackStub;
import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelHelper;

import media.thumb.ThumbLoaderOwner;

import parcels.ParcelWriter;

import app.tasks.DriveCallback;
import tasks.Task;

import transport.EventStore;
import transport.EventUploader;

public final class MultiHandler implements StatusCallback, download.LineListener, ResponseCallback, RemoteCall, IndexedLabelProvider, DownloadDao, Factory
{
	/**
	 * Role tag set by every constructor; accept reads it to choose between the location-settings
	 * path (12) and the telemetry path (any other value).
	 */
	public final int kind;
	/**
	 * Role object that each method casts to its own needed type; the int constructor leaves it
	 * null for kinds other than 8 and 16.
	 */
	public Object target;
	
	/**
	 * Generic form that stores kind and value unchanged, so the caller must pair them to match the
	 * methods it will later call.
	 */
	public MultiHandler(int kind, Object value)
	{
		this.kind = kind;
		this.target = value;
	}
	
	/**
	 * Builds its own target from the kind: 8 gives an empty CopyOnWriteArrayList, 16 gives a
	 * download proxy that the DownloadDao methods below forward to, and any other kind leaves
	 * target null.
	 */
	public MultiHandler(int kind)
	{
		this.kind = kind;
		switch (kind)
		{
			case 8:
				target = new CopyOnWriteArrayList<>();
				break;
			case 16:
				// The global proxy config is read once, at construction, so later changes to
				// localMode do not switch this instance between the local and remote proxy.
				if (ProxyConfig.INSTANCE.localMode)
				{
					target = new LocalDownloadProxy();
				} else
				{
					target = new RemoteDownloadProxy();
				}
				break;
				
		}
	}
	
	public MultiHandler(TextView view)
	{
		kind = 0;
		target = new Credentials(view);
	}
	
	public MultiHandler(LinearLayout layout, EditText editText)
	{
		kind = 3;
		target = editText;
	}
	
	@Override
	public final void onFinished()
	{
	}
	
	/**
	 * Slider callback for a text viewer target. It converts progress to a scale, then reapplies
	 * the scale and refreshes the content, in that order. Progress 0 gives 0.5, 50 gives 1.0 and
	 * 150 gives 2.0.
	 */
	@Override
	public final void apply(int progress)
	{
		TextViewer viewer = (TextViewer) target;
		// The slider position maps to a text scale of position / 100 + 0.5
		viewer.textScale = progress / 100.0F + 0.5F;
		viewer.applyTextScale();
		viewer.refreshContent();
	}
	
	@Override
	public final String formatLabel(int progress)
	{
		// Uses the same progress-to-scale formula as apply, so the label matches the applied
		// scale. Locale.ROOT keeps a dot as the decimal separator; for example, progress 25
		// renders as "0.75x".
		return String.format(Locale.ROOT, "%.2fx", Float.valueOf(progress / 100.0F + 0.5F));
	}
	
	public MultiHandler(jg_2 measurement, ApiOptions options)
	{
		kind = 9;
		target = measurement;
	}
	
	/**
	 * Remote-call body that runs with a connected client and a result sink. Kind 12 sends the
	 * stored location settings request to the location service as a one-way transaction, with a
	 * callback stub that reports into the callback. Every other kind writes the stored telemetry
	 * data to the service and completes the callback with null straight away. Any throwable,
	 * including checked ones from the binder calls, is rethrown unchanged.
	 */
	@Override
	public void accept(Object client, Object result)
	{
		try
		{
			DriveCallback callback = (DriveCallback) result;
			switch (this.kind)
			{
				case 12:
					GmsClient locationClient = (GmsClient) client;
					LocationSettingsRequest request = (LocationSettingsRequest) target;
					BinderProxy locationService = (LocationServiceProxy) locationClient.getService();
					CallbackStub stub = new CallbackStub(0, callback);
					// The request, the callback binder and a null string go into one parcel in
					// this order before the one-way send, so the outcome arrives through the stub
					// rather than as a return value.
					Parcel data = locationService.obtainParcel();
					ParcelHelper.writeParcelable(data, request);
					data.writeStrongBinder(stub);
					data.writeString(null);
					locationService.transactOneway(data, 63);
					return;
			}
			BinderProxy service = (ServiceProxy) ((ServiceClient) client).getService();
			TelemetryData payload = (TelemetryData) target; // the telemetry log call's data
			Parcel parcel = service.newParcel();
			ParcelWriter.write(parcel, payload);
			service.sendParcel(parcel);
			// Completion is signalled right after sending, without waiting for any reply from the
			// service.
			callback.setResult(null);
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/**
	 * Copies path1 to path2 through the copy route. A route error is rethrown as SearchRouteError
	 * carrying the route name, the raw error response and the typed relocation error.
	 */
	public RelocationResult copy(String path1, String path2) throws SearchRouteError
	{
		RelocationArg arg = new RelocationArg(path1, path2);
		try
		{
			RequestMode mode = RequestMode.DEFAULT;
			http.HttpTransport client = (http.HttpTransport)target;
			return (RelocationResult)client.callRpc("api.dropboxapi.com", "2/files/copy_v2", arg, RequestSerializer.RELOCATION_ARG, RequestSerializer.RELOCATION_RESULT, ErrorSerializer.RELOCATION_ERROR);
		}
		catch (RouteException e)
		{
			RelocationError error = (RelocationError)e.errorValue;
			ErrorResponse errorResponse = e.errorResponse;
			throw new SearchRouteError("2/files/copy_v2", errorResponse, error);
		}
	}
	
	/**
	 * Fetches the next page of search results for a cursor; route errors are wrapped the same way
	 * as in copy.
	 */
	public SearchResult searchContinue(String cursor) throws SearchRouteError
	{
		SearchContinueArg arg = new SearchContinueArg(cursor);
		try
		{
			RequestMode mode = RequestMode.DEFAULT;
			http.HttpTransport client = (http.HttpTransport)target;
			return (SearchResult)client.callRpc("api.dropboxapi.com", "2/files/search/continue_v2", arg, RequestSerializer.SEARCH_CONTINUE_ARG, RequestSerializer.SEARCH_RESULT, ErrorSerializer.SEARCH_ERROR);
		}
		catch (RouteException e)
		{
			SearchError error = (SearchError)e.errorValue;
			ErrorResponse errorResponse = e.errorResponse;
			throw new SearchRouteError("2/files/search/continue_v2", errorResponse, error);
		}
	}
	
	/**
	 * Continues a folder listing from a cursor. Unlike copy, a route error becomes a
	 * SearchRouteError built from a formatted message. The outer catch uses sneakyThrow, so that
	 * checked error escapes even though the method declares none.
	 */
	public ListFolderResult listFolderContinue(String cursor)
	{
		try
		{
			PageCursor arg = new PageCursor(cursor);
			try
			{
				RequestMode mode = RequestMode.DEFAULT;
				http.HttpTransport client = (http.HttpTransport)target;
				return (ListFolderResult)client.callRpc("api.dropboxapi.com", "2/files/list_folder/continue", arg, RequestSerializer.LIST_FOLDER_CONTINUE_ARG, RequestSerializer.LIST_FOLDER_RESULT, ErrorSerializer.LIST_FOLDER_CONTINUE_ERROR);
			}
			catch (RouteException e)
			{
				PageState error = (PageState)e.errorValue;
				String message = ErrorMessages.build(e.errorResponse, error, "2/files/list_folder/continue");
				SearchRouteError routeError = new SearchRouteError(message, 1);
				// A route error without a typed value surfaces as
				// NullPointerException("errorValue") instead of the route error, even though the
				// route error was already built.
				if (error != null)
					throw routeError;
				else
					throw new NullPointerException("errorValue");
			}
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/**
	 * Same flow as copy but against the move route; both share the relocation argument, result and
	 * error serializers.
	 */
	public RelocationResult move(String path1, String path2) throws SearchRouteError
	{
		RelocationArg arg = new RelocationArg(path1, path2);
		
		try
		{
			RequestMode mode = RequestMode.DEFAULT;
			http.HttpTransport client = (http.HttpTransport)target;
			return (RelocationResult)client.callRpc("api.dropboxapi.com", "2/files/move_v2", arg, RequestSerializer.RELOCATION_ARG, RequestSerializer.RELOCATION_RESULT, ErrorSerializer.RELOCATION_ERROR);
		}
		catch (RouteException e)
		{
			RelocationError error = (RelocationError)e.errorValue;
			ErrorResponse errorResponse = e.errorResponse;
			throw new SearchRouteError("2/files/move_v2", errorResponse, error);
		}
	}
	
	/**
	 * Zoom step for a zoom attacher target. Scaling is applied when the current scale is below
	 * maxScale or when x is below 1, so zooming out is never blocked. With maxScale 3 and a
	 * current scale of 3, x 1.2 is ignored while x 0.8 is applied.
	 */
	public void applyScale(float x, float y, float scale)
	{
		zoom.ZoomAttacher attacher = (zoom.ZoomAttacher) target;
		if ((attacher.getScale() < attacher.maxScale || x < 1.0F))
		{
			attacher.getClass();
			// x is used as the factor for both axes, while y and scale are passed as the third and
			// fourth arguments of postScale.
			attacher.matrix.postScale(x, x, y, scale);
			attacher.applyMatrix();
		}
	}
	
	/**
	 * The DownloadDao methods from here on forward unchanged to target, which the int constructor
	 * sets to a download proxy for kind 16.
	 */
	@Override
	public boolean clearTask(int id)
	{
		return ((DownloadDao)target).clearTask(id);
	}
	
	@Override
	public boolean isConnected()
	{
		return ((DownloadDao)target).isConnected();
	}
	
	@Override
	public byte getStatus(int id)
	{
		return ((DownloadDao)target).getStatus(id);
	}
	
	@Override
	public boolean start(String url, String path, boolean pathAsDirectory, FileDownloadHeader header)
	{
		return ((DownloadDao)target).start(url, path, pathAsDirectory, header);
	}
	
	@Override
	public void bind(Context context)
	{
		((DownloadDao)target).bind(context);
	}
	
	@Override
	public void clearAll()
	{
		((DownloadDao)target).clearAll();
	}
	
	@Override
	public boolean isIdle()
	{
		return ((DownloadDao)target).isIdle();
	}
	
	@Override
	public boolean pauseTask(int id)
	{
		return ((DownloadDao)target).pauseTask(id);
	}
	
	/**
	 * Package-operation callback for an app list fragment target. The request is sent only while
	 * the fragment is added, so callbacks that arrive after it is detached are dropped.
	 */
	@Override
	public void onSuccess(String packageName)
	{
		AppListFragment2 fragment = (AppListFragment2) target;
		if (fragment.isAdded())
		{
			fragment.sendRequest(new Request(106));
		}
	}
	
	/**
	 * Crash hook that holds the upload task's lock for the whole handling. It submits an
	 * UncaughtExceptionTask stamped with the current time to the task's background executor and
	 * blocks the crashing thread until that task finishes. A timeout is logged as a settings fetch
	 * failure and any other exception is also logged, so neither propagates out of the handler.
	 */
	public void handleUncaughtException(ThumbLoaderOwner thumbLoaderOwner, Thread thread, Throwable throwable)
	{
		UploadTask task = ((UploadTask) target);
		synchronized (task)
		{
			String str = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
			// The debug message is written only when the tag is loggable at level 3 (DEBUG).
			if (Log.isLoggable("FirebaseCrashlytics", 3))
			{
				Log.d("FirebaseCrashlytics", str, null);
			}
			ThreadChecks.verify();
			long currentTimeMillis = System.currentTimeMillis();
			Task visibleWrapper = task.backgroundWorker.executor.submit(new UncaughtExceptionTask(task, currentTimeMillis, throwable, thread, thumbLoaderOwner));
			try {
				TaskUtils.await(visibleWrapper);
			} catch (TimeoutException e2)
			{
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception e3)
			{
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3);
			}
		}
	}
	
	/**
	 * Shell output listener that runs under the session lock. While a command is running, each
	 * line is split at that command's end marker: the text before it goes to the output handler,
	 * and the marker part yields the exit code, is recorded as the last marker and triggers
	 * onMarker. Lines that arrive with no current command are dropped.
	 */
	@Override
	public void onLine(String line)
	{
		synchronized (((shell.ShellSession) target))
		{
			if (((shell.ShellSession) target).currentCommand != null)
			{
				int markerIndex = line.indexOf(((shell.ShellSession) target).currentCommand.marker);
				String markerLine = null;
				// Split into the output before the end marker and the part starting at the marker
				if (markerIndex == 0)
				{
					// With marker "M", the line "abcM 3" gives output "abc" and the marker part "M
					// 3"; the line "M 3" alone gives no output; a line without the marker is all
					// output.
					markerLine = line;
					line = null;
				} else if (markerIndex > 0)
				{
					markerLine = line.substring(markerIndex);
					line = line.substring(0, markerIndex);
				}
				if (line != null)
				{
					shell.ShellSession.handleOutput(((shell.ShellSession) target), line, false);
					synchronized (((shell.ShellSession) target))
					{
					}
					shell.ShellSession task = ((shell.ShellSession) target);
					task.currentCommand.getClass();
					synchronized (task)
					{
					}
				}
				if (markerLine != null)
				{
					try
					{
						shell.ShellSession task = ((shell.ShellSession) target);
						// The exit code is read after the marker plus one separator character, so
						// for "M 3" it is "3". A parse failure is printed and the exit code is
						// left unchanged, but the marker is still recorded and onMarker still
						// runs.
						task.exitCode = Integer.valueOf(markerLine.substring(task.currentCommand.marker.length() + 1), 10);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					shell.ShellSession task = ((shell.ShellSession) target);
					task.lastMarker = task.currentCommand.marker;
					shell.ShellSession.onMarker(((shell.ShellSession) target));
				}
			}
		}
	}
	
	/**
	 * A transport failure resumes the stored continuation with a failure result wrapping the
	 * throwable.
	 */
	@Override
	public void onFailure(ApiCall call, Throwable error)
	{
		((Continuation)target).resumeWith(CoroutineResultUtil.createFailure(error));
	}
	
	/**
	 * A response whose raw status is not successful resumes the continuation with a failure
	 * wrapping the whole response; only a successful response resumes it with the body.
	 */
	@Override
	public void onResponse(ApiCall call, ExecutorCallback response)
	{
		Continuation continuation = (Continuation)target;
		if (!response.raw.isSuccessful)
		{
			continuation.resumeWith(CoroutineResultUtil.createFailure(new c0_2(response)));
			return;
		}
		continuation.resumeWith(response.body);
	}
	
	/**
	 * Factory method: each call pulls an event store from the wrapped provider and builds a new
	 * EventUploader around it.
	 */
	@Override
	public Object get()
	{
		EventStore store = (EventStore) ((Provider) target).get();
		return new EventUploader(store);
	}
	
	/**
	 * Creates a folder at path, with the argument's flag set to false, through the create-folder
	 * route; errors are handled as in listFolderContinue.
	 */
	public CreateFolderResult createFolder(String path)
	{
		try
		{
			CreateFolderArg arg = new CreateFolderArg(path, false);
			try
			{
				RequestMode mode = RequestMode.DEFAULT;
				http.HttpTransport client = (http.HttpTransport)target;
				return (CreateFolderResult)client.callRpc("api.dropboxapi.com", "2/files/create_folder_v2", arg, RequestSerializer.CREATE_FOLDER_ARG, RequestSerializer.CREATE_FOLDER_RESULT, ErrorSerializer.CREATE_FOLDER_ERROR);
			}
			catch (RouteException e)
			{
				CreateFolderError error = (CreateFolderError)e.errorValue;
				String SendError = ErrorMessages.build(e.errorResponse, error, "2/files/create_folder_v2");
				SearchRouteError routeError = new SearchRouteError(SendError, 1);
				if (error != null)
					throw routeError;
				else
					throw new NullPointerException("errorValue");
			}
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/**
	 * Fetches a 64x64 JPEG thumbnail in strict mode from the content host rather than the API
	 * host, and returns the raw download result instead of a decoded object. Route errors are
	 * handled as in listFolderContinue.
	 */
	public DownloadResult getThumbnail(String path) throws hb.o_2
	{
		try
		{
			ThumbnailSize size = ThumbnailSize.W64H64;
			ThumbnailMode mode = ThumbnailMode.STRICT;
			ThumbnailFormat format = ThumbnailFormat.JPEG;
			ThumbnailArg arg = new ThumbnailArg(path, format, size, mode);
			List extraHeaders = Collections.EMPTY_LIST;
			try
			{
				RequestMode requestMode = RequestMode.DEFAULT;
				http.HttpTransport client = (http.HttpTransport)target;
				ThumbnailArgSerializer argSerializer = ThumbnailArgSerializer.INSTANCE;
				RequestSerializer resultSerializer = RequestSerializer.THUMBNAIL_RESULT;
				return client.callDownload("content.dropboxapi.com", "2/files/get_thumbnail", arg, argSerializer, ErrorSerializer.THUMBNAIL_ERROR);
			}
			catch (RouteException e)
			{
				ThumbnailError error = (ThumbnailError)e.errorValue;
				String message = ErrorMessages.build(e.errorResponse, error, "2/files/get_thumbnail");
				SearchRouteError routeError = new SearchRouteError(message, 1);
				if (error != null)
					throw routeError;
				else
					throw new NullPointerException("errorValue");
			}
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/**
	 * Deletes path through the delete route, passing null as the argument's second value; errors
	 * are handled as in listFolderContinue.
	 */
	public DeleteResult delete(String path)
	{
		try
		{
			DeleteArg arg = new DeleteArg(path, null);
			try
			{
				RequestMode mode = RequestMode.DEFAULT;
				http.HttpTransport client = (http.HttpTransport)target;
				return (DeleteResult)client.callRpc("api.dropboxapi.com", "2/files/delete_v2", arg, RequestSerializer.DELETE_ARG, RequestSerializer.DELETE_RESULT, ErrorSerializer.DELETE_ERROR);
			}
			catch (RouteException e)
			{
				DeleteError error = (DeleteError)e.errorValue;
				String p1SendError = ErrorMessages.build(e.errorResponse, error, "2/files/delete_v2");
				SearchRouteError routeError = new SearchRouteError(p1SendError, 1);
				if (error != null)
					throw routeError;
				else
					throw new NullPointerException("errorValue");
			}
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/**
	 * Removal callback for an app list fragment target. When the fragment is attached to an
	 * activity, a database action for packageName is queued. Then the adapter row for that
	 * package, if one exists, is removed and the adapter is notified of the removed position.
	 */
	@Override
	public void onError(String packageName)
	{
		AppListFragment2 fragment = (AppListFragment2) target;
		FragmentActivity activity = fragment.getActivity();
		if (activity != null)
		{
			QueryHelper.execute(((AppDatabase_Impl)fragment.database.db), false, true, new DatabaseAction(packageName, 2));
		}
		if (fragment.adapter != null)
		{
			// A null or empty package name skips the list update, though the database action above
			// may still have been queued.
			if (!TextUtils.isEmpty(packageName))
			{
				List<AppInfo> query = fragment.adapter.getData();
				if (query != null)
				{
					// The scan does not stop at a match, so the last matching index wins: for [a,
					// b, a] and package a, only position 2 is removed.
					int index = -1;
					int found = 0;
					int q = query.size();
					while (found < q)
					{
						if (packageName.equals(query.get(found).getPkgName()))
						{
							index = found;
						}
						found++;
					}
					if (index >= 0 && index < query.size())
					{
						query.remove(index);
						fragment.adapter.notifyItemRemoved(index);
					}
				}
			}
		}
	}
	
	/**
	 * Lists the folder at path with a fixed set of argument flags; errors are handled as in
	 * listFolderContinue.
	 */
	public ListFolderResult listFolder(String path)
	{
		try
		{
			ListFolderArg arg = new ListFolderArg(path, false, false, false, false, true, null, null, null, true);
			try
			{
				RequestMode mode = RequestMode.DEFAULT;
				http.HttpTransport client = (http.HttpTransport)target;
				return (ListFolderResult)client.callRpc("api.dropboxapi.com", "2/files/list_folder", arg, RequestSerializer.LIST_FOLDER_ARG, RequestSerializer.LIST_FOLDER_RESULT, ErrorSerializer.LIST_FOLDER_ERROR);
			}
			catch (RouteException e)
			{
				ListFolderError error = (ListFolderError)e.errorValue;
				String p1SendError = ErrorMessages.build(e.errorResponse, error, "2/files/list_folder");
				SearchRouteError routeError = new SearchRouteError(p1SendError, 1);
				if (error != null)
					throw routeError;
				else
					throw new NullPointerException("errorValue");
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Kind 5 reads one 512-byte sector at position from the device into a buffer kept as target,
	 * then checks three 32-bit signatures at offsets 0, 484 and 508. Any mismatch throws
	 * IOException out of the constructor through sneakyThrow, so no instance is created for a bad
	 * sector.
	 */
	public MultiHandler(BlockDevice device, int position)
	{
		try
		{
			kind = 5;
			ByteBuffer byteBuffer = ByteBuffer.allocate(512);
			Intrinsics.checkNotNullValue(byteBuffer, "allocate(...)");
			target = byteBuffer;
			// The byte order is set before any getInt, because the signature constants are
			// compared as little-endian ints.
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			// The following clear resets the position to 0 and the limit to 512, so later relative
			// reads start at offset 0; the checks themselves use absolute offsets.
			device.read(byteBuffer, position);
			((Buffer) byteBuffer).clear();
			// Lead, structure and trail signatures of the FS info sector
			if (byteBuffer.getInt(0) != 1096897106 || byteBuffer.getInt(484) != 1631679090 || byteBuffer.getInt(508) != -1437270016)
			{
				throw new IOException("invalid fs info structure!");
			}
		} catch (Throwable tp)
		{
			throw sneakyThrow(tp);
		}
	}
	
	/*
	 * The files routes under the sync copy's short names (ApiCallCoroutine, ResolveFileCoroutine):
	 * the same routes as createFolder, delete, listFolder, listFolderContinue, searchContinue, copy
	 * and move, with target the served files routes (tb.g_2); a failure is the copy's hb.o_2.
	 */
	public tb.f_2 n(String path) throws hb.o_2
	{
		return ((tb.g_2) target).b(path);
	}
	
	public tb.i o(String path) throws hb.o_2
	{
		// Unlike the other short forms, o does not return the served result directly; it wraps
		// that result's real field in a new tb.i.
		return new tb.i(((tb.g_2) target).c(path).real);
	}
	
	public tb.b0_2 s(String path) throws hb.o_2
	{
		return ((tb.g_2) target).g(path);
	}
	
	public tb.b0_2 t(String cursor) throws hb.o_2
	{
		return ((tb.g_2) target).h(cursor);
	}
	
	public tb.w0_2 x(String cursor) throws hb.o_2
	{
		return ((tb.g_2) target).searchContinue(cursor);
	}
	
	public tb.n0_2 k(String path1, String path2) throws hb.o_2
	{
		return ((tb.g_2) target).a(path1, path2);
	}
	
	public tb.n0_2 u(String path1, String path2) throws hb.o_2
	{
		return ((tb.g_2) target).i(path1, path2);
	}
	
	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast makes the compiler accept throwing any throwable. Callers write throw
		// sneakyThrow(t) so the statement ends their control flow, though this method never
		// actually returns.
		throw (T) thrown;
	}
}
