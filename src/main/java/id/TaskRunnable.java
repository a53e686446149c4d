/*
 * Packs many unrelated background and UI-thread jobs into one Runnable: run() switches on kind and
 * casts first, second and third to the types that branch needs. A caller must pass arguments of
 * exactly those types, or run() fails with a ClassCastException. Several branches create further
 * instances of this class: enqueueing work (kind 13) adds a kind 12 listener to the worker's
 * future, thumbnail decoding (kind 5) posts kind 6 to a handler, and document tree scanning (kind
 * 18) starts more kind 18 scans on the scanner's pool. The longer jobs live in the private helpers
 * enqueueWork, scanDocumentTree and updateMemoryStats.
 */
package id;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.pdf.models.FormEditInfo;
import androidx.pdf.view.PdfView;

import actions.IdAction;
import dramerex.LogBuilder;
import dramerex.TextJoin;
import dramerex.UnexpectedBranchException;
import dramerex.WorkSpecLookup;
import alerts.Notifications;
import binding.CheckBinding;
import builders.WorkerWrapperBuilder;
import cache.BitmapCache;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.SdkCheck;
import cn.talbetor.common.ScanCollector;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import collect.TypedDelegate;
import compat.ByteWiper;
import coroutines.Coroutines;
import coroutines.Dispatcher;
import coroutines.Job;
import coroutines.StartMode;
import crash.CrashCore;
import crash.CrashReporter;
import db.WorkDatabase;
import app.event.ComponentWrapper;
import events.EventTarget;
import events.MediaData;
import events.SessionListener;
import exec.SerialExecutor;
import execution.ExecutionContext;
import textutil.Logger2;
import functions.NoOps;
import future.SafeFuture;
import helper.AsyncTaskRunner;
import helper.WifiConnector;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import app.tasks.UiTask;
import json.JsonParser;
import keys.KeyStore;
import lists.Iterables;
import lists.ListSorter;
import looper.MainPools;
import media.BinderConnection;
import observers.Subscription;
import ops.MemoryUiRunnable;
import app.props.PropertyTask;
import reactive.Stream;
import app.ref.BooleanHolder;
import app.common.ObjectHolder;
import app.metrics.Snapshot;
import runners.ListenerRunnable;
import app.cache.scan.DocumentColumns;
import app.handlers.ErrorHandler;
import app.cache.scan.FileInfo;
import app.cache.scan.ScanCallback;
import app.cache.scan.FileScanner;
import app.cache.scan.FileTree;
import app.cache.scan.FileViewModel;
import app.cache.scan.MatchedFiles;
import app.ui3.FileListConsumer;
import app.ui3.FileSearchFilter;
import sink.ReleaseListener;
import support.CallHolder;
import support.RuntimeExtras;
import app.tasks2.BackgroundTask;
import text.StringSearch;
import threads.Pools;
import media.thumb.MediaThumbLoader;
import thumbs.ThumbRequest;
import app.transfer.DeviceInfo;
import app.transfer.RequestSender;
import reflect.TypeRef;
import util.ContextUtils;
import app.crypto.misc.TaskExecutor;
import util.WorkSpecIds;
import app.watchdog.WatchdogFragment;
import androidx.work.Data;
import workcore.FailureResult;
import androidx.work.Logger;
import workcore.RetryResult;
import workcore.SuccessResult;
import workcore.WorkState;
import workcore.WorkerResult;
import workimpl.ExecutionListener;
import workimpl.RunCompleted;
import workimpl.RunFailed;
import workimpl.RunInterrupted;
import workimpl.RunOutcome;
import workimpl.RunStopped;
import workimpl.RunWorkerBlock;
import workimpl.StartStopToken;
import workimpl.WorkProcessor;
import workimpl.WorkerTags;
import workimpl.WorkerWrapper;
import workmodel.DependencyDao;
import workmodel.OutputUpdate;
import workmodel.WorkGenerationalId;
import workmodel.WorkProgressDao;
import workmodel.WorkSpec;
import workmodel.WorkSpecDao;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.activity.BridgeInfoActivity;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.CleanRule;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import com.tellevo.file.loader.FileItemMapper;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import kotlin.comparisons.ComparisonsKt;

public final class TaskRunnable implements Runnable {
	/**
	 * Picks the branch in run(). Kinds 0 to 24 have their own case, and any other value falls
	 * through to the crash-reporter custom key branch.
	 */
	public final int kind;

	/**
	 * The three argument slots have no fixed meaning. Each branch of run() casts them to its own
	 * types, so a caller must fill them in the order that branch reads.
	 */
	public final Object first;

	public final Object second;

	public final Object third;

	public TaskRunnable(int kind, Object first, Object second, Object third) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Fills the same fields as the other constructor; only the parameter order differs, with kind
	 * last and a String third slot. The default branch reads this layout as second = value and
	 * third = key.
	 */
	public TaskRunnable(Object first, Object second, String third, int kind) {
		this.kind = kind;
		this.first = first;
		this.third = third;
		this.second = second;
	}

	/**
	 * Kind 13: starts a worker for the token's work spec unless a run for it already exists. The
	 * spec is read in a database transaction; a missing spec, a different running generation or a
	 * stale generation each hand the id back through a DispatchRunnable on the serial executor.
	 * Otherwise a WorkerWrapper is launched and recorded under processor.lock.
	 */
	private final void enqueueWork() {
		TypedDelegate delegate = (TypedDelegate) this.first;
		StartStopToken token = (StartStopToken) this.second;
		RuntimeExtras extras = (RuntimeExtras) this.third;
		WorkProcessor processor = (WorkProcessor) delegate.first;
		WorkGenerationalId jobSpec = token.id;
		String workSpecId = jobSpec.workSpecId;
		ArrayList tags = new ArrayList<>();
		WorkDatabase database = processor.workDatabase;
		WorkSpecLookup lookup = new WorkSpecLookup(1, processor, tags, workSpecId);
		// The spec is read inside a database transaction through WorkSpecLookup, which gets the
		// same tags list that is later handed to WorkerWrapperBuilder.
		WorkSpec workSpec = (WorkSpec) database.runInTransaction(new androidx.lifecycle.y0_2(9, lookup));
		// A null result means no spec exists for this id. Nothing is started, and the id is handed
		// back to the processor on its serial executor.
		if (workSpec == null) {
			Logger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + jobSpec);
			processor.taskExecutor.serialExecutor.execute(new DispatchRunnable(18, processor, jobSpec));
			return;
		}
		synchronized (processor.lock) {
			boolean containsKey;
			synchronized (processor.lock) {
				containsKey = processor.getWorker(workSpecId) != null;
			}
			if (containsKey) {
				Set set = (Set) processor.workRuns.get(workSpecId);
				// Compares against the generation of any token already in the run set, since all
				// tokens in one set share a generation. A running generation 3 and a token of
				// generation 3 only adds the token, so stopping by either token reaches the same
				// run. A token of generation 4 is not started here and is dispatched instead.
				if (((StartStopToken) set.iterator().next()).id.generation == jobSpec.generation) {
					set.add(token);
					Logger.get().debug(WorkProcessor.TAG, "Work " + jobSpec + " is already enqueued for processing");
				} else {
					processor.taskExecutor.serialExecutor.execute(new DispatchRunnable(18, processor, jobSpec));
				}
				return;
			}
			// The generation stored in the database must equal the requested one. A token for an
			// older or newer generation is dispatched instead of run.
			if (workSpec.generation != jobSpec.generation) {
				processor.taskExecutor.serialExecutor.execute(new DispatchRunnable(18, processor, jobSpec));
				return;
			}
			WorkerWrapperBuilder builder = new WorkerWrapperBuilder(processor.context, processor.configuration,
					processor.taskExecutor, processor, processor.workDatabase, workSpec, tags);
			// Runtime extras replace the builder's default only when the caller supplied them.
			if (extras != null) {
				builder.runtimeExtras = extras;
			}
			WorkerWrapper wrapper = new WorkerWrapper(builder);
			Dispatcher dispatcher = wrapper.taskExecutor.dispatcher;
			// The worker block runs as a coroutine on the task executor's dispatcher with a fresh
			// job, so it can be cancelled without touching other work. The returned SafeFuture
			// completes with the block's reschedule flag.
			Job job = Coroutines.newJob();
			ExecutionContext executionContext = ContextUtils.combine(dispatcher, job);
			RunWorkerBlock block = new RunWorkerBlock(wrapper, null, 1);
			StartMode startMode = StartMode.DEFAULT;
			SafeFuture future = TaskExecutor.execute(new androidx.media3.session.q1_2(executionContext, startMode, block));
			// The kind 12 listener runs on the serial executor once the future completes. It takes
			// processor.lock before removing the wrapper, so it cannot act before the puts below,
			// which happen under the same lock.
			TaskRunnable listener = new TaskRunnable(12, processor, future, wrapper);
			SerialExecutor serialExecutor = processor.taskExecutor.serialExecutor;
			future.delegate.addListener(listener, serialExecutor);
			processor.enqueuedWorkers.put(workSpecId, wrapper);
			// The new run set starts with this token alone. Later tokens of the same generation
			// join it in the branch above.
			HashSet set = new HashSet<>();
			set.add(token);
			processor.workRuns.put(workSpecId, set);
		}
		Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + jobSpec);
	}

	/**
	 * Walks a document tree folder by folder. The first child folder is scanned next on this
	 * thread, the others are queued and handed to idle pool threads.
	 */
	private final void scanDocumentTree() {
		Uri treeUri = (Uri) this.first;
		FileScanner scanner = (FileScanner) this.second;
		ThreadPoolExecutor executor = scanner.executor;
		ContentResolver resolver = (ContentResolver) this.third;
		// These buffers are reused for every folder this thread handles, which avoids reallocating
		// them. foundFiles keeps collecting across a chain of folders until it is flushed.
		ArrayList childUris = new ArrayList<>(1024);
		ArrayList childDirs = new ArrayList<>(1024);
		ArrayList foundFiles = new ArrayList<>(1024);
		while (true) {
			// batchSize adds up the sizes of files seen since the last flush into
			// scanner.totalSize. The outer loop resets it each time this thread takes a new folder
			// from pendingDirs.
			long batchSize = 0L;
			while (true) {
				// The thread stops when it has no folder left or when the scanner is cancelled.
				// Cancelling is only seen between folders, never inside a cursor.
				if (treeUri == null || scanner.cancelled) {
					return;
				}
				ReentrantLock lock = scanner.lock;
				ArrayList pendingDirs = scanner.fileUris;
				List scannedDirs = scanner.folderInThread;
				Map regFolder = scanner.typeByPath;
				Map idFolderMap = scanner.mtimeByPath;
				Map folderRuleMap = scanner.countByPath;
				FileTree fileListener = scanner.rootFolder;
				boolean notifyEach = scanner.useDocumentTree;
				Map cacheGroups = scanner.folderItems;
				Map dataGroups = scanner.sizeMap;
				Map ruleDirs = scanner.sizeByPath;
				Map ruleFiles = scanner.dirSizeByPath;
				// Cleared for each folder, so only this folder's extra subfolders get queued.
				childUris.clear();
				childDirs.clear();
				Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
						DocumentsContract.getDocumentId(treeUri));
				Cursor cursor;
				try {
					// When useQueryArgs is set, the four-argument query overload (query Bundle and
					// cancellation signal) is used. Otherwise the classic selection and sort-order
					// overload is used, in both cases without filtering.
					if (!scanner.running) {
						cursor = resolver.query(childrenUri, DocumentColumns.PROJECTION, null, null, null);
					} else {
						cursor = resolver.query(childrenUri, DocumentColumns.PROJECTION, null, null);
					}
				} catch (Exception e) {
					CrashHandler.report(e);
					cursor = null;
				}
				boolean empty = true;
				Uri nextDir = null;
				FileInfo nextDirInfo = null;
				if (cursor != null) {
					try {
						while (cursor.moveToNext()) {
							empty = false;
							// Columns are read by position, so their order must match
							// DocumentColumns.PROJECTION: id, mime type, size, last modified,
							// display name.
							String docId = cursor.getString(0);
							String mime = cursor.getString(1);
							long size = cursor.getLong(2);
							long modified = cursor.getLong(3);
							String name = cursor.getString(4);
							// Only the document directory mime type marks a folder. Every other
							// row counts as a file and adds its size to the batch.
							if (!"vnd.android.document/directory".equals(mime)) {
								batchSize += size;
								Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
								FileInfo file = new FileInfo(docId, name, mime, size, modified, docUri, false);
								foundFiles.add(file);
								if (notifyEach) {
									fileListener.addNode(file);
								}
								// The app-data analysis runs only for ids under the primary
								// volume's Android/data. The prefix is 20 characters long, so
								// substring(20) keeps the rest:
								// "primary:Android/data/com.x/cache/a.tmp" gives
								// "/com.x/cache/a.tmp".
								if (scanner.recursive && docId != null && docId.startsWith("primary:Android/data")) {
									String relative = docId.substring(20);
									String parent = FileUtil.getParentPath(docId);
									// regFolder maps a folder id to a rule whose name pattern is
									// tested against each file directly in that folder. Matching
									// files are stored per rule in ruleFiles as FileItems tagged
									// with the rule's pkg.
									CleanRule regRule = (CleanRule) regFolder.get(parent);
									if (regRule != null && regRule.matchName(name)) {
										if (!ruleFiles.containsKey(regRule)) {
											ruleFiles.put(regRule, Collections.synchronizedList(new ArrayList<>()));
										}
										FileItem item = FileItemMapper.toFileItem(file);
										item.setIndicatorPath(regRule.pkg);
										List items = (List) ruleFiles.get(regRule);
										if (items != null) {
											items.add(item);
										}
									}
									// Folders claimed whole by a rule get the sizes of their
									// direct files added to their FileInfo. Only files whose
									// immediate parent id is in folderRuleMap count, so deeper
									// files do not add to the total.
									CleanRule folderRule = (CleanRule) folderRuleMap.get(parent);
									if (folderRule != null) {
										FileInfo folder = (FileInfo) idFolderMap.get(parent);
										if (folder != null) {
											folder.size += size;
										}
										if (!ruleFiles.containsKey(folderRule)) {
											ruleFiles.put(folderRule, Collections.synchronizedList(new ArrayList<>()));
										}
										FileItem item = FileItemMapper.toFileItem(file);
										item.setIndicatorPath(folderRule.pkg);
										List items = (List) ruleFiles.get(folderRule);
										if (items != null) {
											items.add(item);
										}
									}
									if (!TextUtils.isEmpty(relative)) {
										String trimmed = StringSearch.trimChar(relative, '/');
										// A slash is required after the package segment, so
										// entries lying directly in Android/data are not grouped
										// by package.
										if (!TextUtils.isEmpty(trimmed) && trimmed.indexOf('/') >= 0) {
											String packageName = trimmed.substring(0, trimmed.indexOf('/'));
											if (!TextUtils.isEmpty(packageName)) {
												file.pkg = packageName;
												// packageDir is the id up to and including the slash
												// after the package name. For
												// "primary:Android/data/com.x/cache/a.tmp" it is
												// "primary:Android/data/com.x/", so the cache test
												// below looks for
												// "primary:Android/data/com.x/cache/".
												String packageDir = docId.substring(0,
														docId.indexOf(packageName) + packageName.length() + 1);
												if (docId.startsWith(packageDir + "cache/")) {
													if (!cacheGroups.containsKey(packageName)) {
														List groupItems = Collections.synchronizedList(new ArrayList<>());
														Collection collection = (Collection) groupItems;
														cacheGroups.put(packageName, new vd.PackageEntryGroup(collection));
													}
													vd.PackageEntryGroup group = (vd.PackageEntryGroup) cacheGroups.get(packageName);
													if (group != null) {
														group.b.add(file);
														group.a += size;
													}
												}
											}
										}
									}
								}
								// Files are done at this point; the folder handling below applies
								// only to directory rows.
								continue;
							}
							Uri childUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
							Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
							FileInfo dir = new FileInfo(docId, name, mime, size, modified, docUri, true);
							if (notifyEach) {
								fileListener.addNode(dir);
							}
							// With resolvePath set, the path is resolved once here and stored on
							// the FileInfo.
							if (scanner.parallel) {
								dir.path = dir.getPath();
							}
							if (scanner.recursive && docId != null && docId.startsWith("primary:Android/data")) {
								String relative = docId.substring(20);
								if (!TextUtils.isEmpty(relative)) {
									String trimmed = StringSearch.trimChar(relative, '/');
									if (!TextUtils.isEmpty(trimmed) && trimmed.indexOf('/') >= 0) {
										String packageName = trimmed.substring(0, trimmed.indexOf('/'));
										if (!TextUtils.isEmpty(packageName)) {
											Map packageRules = scanner.folderSizes;
											if (packageRules != null) {
												List rules = (List) packageRules.get(packageName);
												if (rules != null) {
													for (CleanRule rule : (List<CleanRule>) rules) {
														// A rule with an empty regex must match the folder
														// path itself. The first such match claims the
														// folder: it is stored in ruleDirs, folderRuleMap
														// and idFolderMap, and later rules are skipped. A
														// rule with a regex that matches only registers the
														// folder in regFolder, so the folder's files get
														// name-tested when the folder is scanned later. A
														// later matching regex rule overwrites that entry.
														if (rule.isRegexEmpty()) {
															if (rule.match(dir.getPath(), true, true, null)) {
																dir.rule = rule;
																if (!ruleDirs.containsKey(rule)) {
																	List matchedItems = Collections.synchronizedList(new ArrayList<>());
																	Collection collection = (Collection) matchedItems;
																	MatchedFiles matched = new MatchedFiles();
																	matched.collection = collection;
																	ruleDirs.put(rule, matched);
																}
																MatchedFiles matched = (MatchedFiles) ruleDirs.get(rule);
																if (matched != null) {
																	Collection matchedFiles = matched.collection;
																	if (matchedFiles != null) {
																		matchedFiles.add(dir);
																	}
																}
																folderRuleMap.put(docId, rule);
																idFolderMap.put(docId, dir);
																break;
															}
														} else if (rule.match(dir.getPath(), true, true, null)) {
															regFolder.put(docId, rule);
														}
													}
												}
											}
											// Every folder under a package is also added to that
											// package's dataGroups tree, whether or not a rule
											// matched it.
											dir.pkg = packageName;
											if (!dataGroups.containsKey(packageName)) {
												List groupItems = Collections.synchronizedList(new ArrayList<>());
												Collection collection = (Collection) groupItems;
												dataGroups.put(packageName, new vd.PackageEntryGroup(collection));
											}
											vd.PackageEntryGroup group = (vd.PackageEntryGroup) dataGroups.get(packageName);
											if (group != null) {
												group.b.add(dir);
												group.a += size;
											}
										}
									}
								}
							}
							// The first subfolder becomes the next folder this thread scans,
							// depth-first, and needs no lock. The rest are queued for other
							// threads.
							if (nextDir == null) {
								nextDirInfo = dir;
								nextDir = childUri;
							} else {
								childUris.add(childUri);
								childDirs.add(dir);
							}
						}
					} finally {
						// The cursor is closed even if a listener or rule throws while rows are
						// read.
						app.support5.DocumentFileUtil.closeQuietly(cursor);
					}
				}
				// Only a successful query that returned no rows marks a folder as empty.
				if (cursor != null && empty) {
					scanner.dirEmpty.add(treeUri);
				}
				// With no subfolder, this chain ends: found files are flushed to scanner.files,
				// progress may be reported, and the next pending folder is taken.
				if (nextDir == null) {
					ScanCallback progressCallback = scanner.listener;
					List allFiles = scanner.allFileList;
					if (!foundFiles.isEmpty()) {
						allFiles.addAll(foundFiles);
						if (progressCallback != null) {
							long currentTimeMillis = System.currentTimeMillis();
							// Progress is reported at most once every 200 ms. A flush at 1,000 ms
							// reports, one at 1,150 ms is skipped and one at 1,250 ms reports. The
							// folder count is the number scanned plus the number queued.
							if (currentTimeMillis - scanner.elapsedMs > 200L && !scanner.waitedForCompletion
									&& !scanner.cancelled) {
								FileInfo last = (FileInfo) foundFiles.get(foundFiles.size() - 1);
								int queuedCount = scanner.totalFiles;
								progressCallback.onProgress(last, scannedDirs.size() + queuedCount, allFiles.size(),
										scanner.totalBytes);
								scanner.elapsedMs = currentTimeMillis;
							}
						}
					}
					foundFiles.clear();
					// totalSize is raised after the progress call, so the total reported lags by
					// the current batch.
					scanner.totalBytes += batchSize;
					lock.lock();
					treeUri = null;
					try {
						// nextIndex is a shared cursor into pendingDirs that only moves forward
						// under the lock, so each pending folder is taken by exactly one thread.
						// The list itself is never trimmed.
						if (scanner.launchedWorkers < pendingDirs.size()) {
							treeUri = (Uri) pendingDirs.get(scanner.launchedWorkers);
							scanner.launchedWorkers++;
						}
						if (treeUri == null) {
							// With nothing left to take and fewer than three active pool threads
							// (this one included), the finishing flag is set once and a kind 7
							// JobRunnable is submitted. The flag stops a second finishing job from
							// being scheduled.
							if (3 > executor.getActiveCount() && !scanner.scanning) {
								scanner.scanning = true;
								executor.execute(new UiTask(7, scanner));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
					// The break returns to the outer loop, which resets batchSize and goes on with
					// the folder just taken, or returns when none was found.
					break;
				}
				// The folder about to be scanned by this thread is counted as scanned. The
				// starting folder of each task is never added here.
				scannedDirs.add(nextDirInfo);
				if (!childUris.isEmpty()) {
					lock.lock();
					try {
						pendingDirs.addAll(childUris);
						scanner.fileItems.addAll(childDirs);
						// queuedCount is the size of the whole pending list, including folders
						// already taken, because the list only grows.
						scanner.totalFiles = pendingDirs.size();
						int activeCount = executor.getActiveCount();
						int maxThreads = FileScanner.MAX_WORKERS;
						// Idle pool threads are filled straight away. With a limit of 4 and 1
						// active thread, up to 3 new kind 18 tasks start, each taking the next
						// pending folder. Anything left waits until a thread's chain ends.
						if (activeCount < maxThreads) {
							int freeThreads = maxThreads - activeCount;
							for (int started = 0; scanner.launchedWorkers < pendingDirs.size() && started < freeThreads; started++) {
								Uri pendingUri = (Uri) pendingDirs.get(scanner.launchedWorkers);
								ContentResolver contentResolver = scanner.context.getContentResolver();
								executor.execute(new TaskRunnable(18, pendingUri, scanner, contentResolver));
								scanner.submittedTasks.incrementAndGet();
								scanner.launchedWorkers++;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						lock.unlock();
					}
				}
				// The thread goes on with its first subfolder without returning to the pool.
				treeUri = nextDir;
			}
		}
	}

	/**
	 * Kind 23: polls the bridge for memory figures every 200 ms until the activity is destroyed or
	 * finishing. The do-while runs at least once even if the activity is already finishing. Each
	 * round builds a "used / max" text and a status text and posts both to the UI thread through
	 * MemoryUiRunnable. When no memory info comes back, that round is skipped but the sleep still
	 * happens.
	 */
	private final void updateMemoryStats() {
		BridgeService bridgeService = (BridgeService) this.first;
		Activity activity = (BridgeInfoActivity) this.second;
		androidx.lifecycle.f1_2 target = (androidx.lifecycle.f1_2) this.third;
		do {
			JSONObject obj = bridgeService.buildRequest().fetchMemoryInfo();
			if (obj != null) {
				long used = obj.optLong("usedMemory");
				long max = obj.optLong("maxMemory");
				obj.optLong("freeMemory");
				obj.optLong("totalMemory");
				String memoryText = LogBuilder.joinThree(FileUtil.formatSize(0, used), " / ", FileUtil.formatSize(0, max));
				BridgeService instance = BridgeService.instance;
				StringBuilder builder = new StringBuilder();
				if (instance != null) {
					// An active service adds "adb" for uid 2000, "root" for uid 0 and nothing for
					// other uids. An inactive instance and a missing instance each get their own
					// message.
					if (instance.isServerStopping()) {
						builder.append("");
						int uid = instance.uid;
						if (2000 == uid) {
							builder.append("adb");
						} else if (uid == 0) {
							builder.append("root");
						}
					} else {
						builder.append("Something's wrong .");
					}
					int size = instance.taskNotifications.size();
					if (size > 0) {
						// The running-task line is added only when tasks exist. The count is
						// joined with a singular or plural suffix, so 1 and 3 get different
						// wording.
						String running = Logger2.join(size, size > 1 ? " tasks is Running" : " task is Running");
						builder.append("\n");
						builder.append(running);
					}
				} else {
					builder.append("Service is not running.");
				}
				activity.runOnUiThread(new MemoryUiRunnable(used, max, target, memoryText, builder, 1));
			}
			try {
				Thread.sleep(200L);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} while (!activity.isDestroyed() && !activity.isFinishing());
	}

	@Override
	public final void run() {
		int kind = this.kind;
		switch (kind) {
			// Runs the duplicate finder on this thread for the fragment's folder before posting
			// FolderRunnable. The UI follow-up is queued only after start returns.
			case 0: {
				BackgroundTask task = (BackgroundTask) this.first;
				View view = (View) this.second;
				String folder = (String) this.third;
				DuplicateFragment duplicateFragment = (DuplicateFragment) task.payload;
				duplicateFragment.finder.start(duplicateFragment.folder.getAbsolutePath());
				view.post(new FolderRunnable(task, folder, 1));
				return;
			}
			case 1: {
				app.ui2.DeleteFileDialogFragment dialog = (app.ui2.DeleteFileDialogFragment) this.first;
				ArrayList paths = (ArrayList) this.second;
				CheckBinding binding = (CheckBinding) this.third;
				// Stops at the first path PathResolver cannot resolve. canRecycle is only ever
				// cleared here, never set, so the dialog must start it at true.
				for (String path : (ArrayList<String>) paths) {
					if (TextUtils.isEmpty(app.media.PathResolver.resolve(path))) {
						dialog.canRecycle = false;
						break;
					}
				}
				binding.checkBox.post(() -> binding.checkBox.setVisibility(dialog.canRecycle ? View.VISIBLE : View.GONE));
				return;
			}
			case 2: {
				PropertyTask adapter = (PropertyTask) this.first;
				String shellcmd = (String) this.third;
				String dumpTask = (String) this.second;
				app.ui.ProgressDialogHost host = (app.ui.ProgressDialogHost) adapter.host;
				Dialog dialog = host.dialog;
				// The dialog may already be gone when this runs, so a missing dialog or view skips
				// the update. The text is the optional header line, then the command, a blank line
				// and the output.
				if (dialog != null) {
					TextView view = (TextView) dialog.findViewById(R.id.property_info);
					if (view != null) {
						if (!TextUtils.isEmpty(host.extraInfo)) {
							view.setText(host.extraInfo);
							view.append("\n");
						} else {
							view.setText("");
						}
						view.append(shellcmd + "\n\n" + dumpTask);
					}
				}
				return;
			}
			case 3: {
				PropertyTask adapter = (PropertyTask) this.first;
				TextView view = (TextView) this.second;
				String text = (String) this.third;
				app.ui.ProgressDialogHost host = (app.ui.ProgressDialogHost) adapter.host;
				// The same header handling as kind 2, applied to a view the caller already holds.
				if (!TextUtils.isEmpty(host.extraInfo)) {
					view.setText(host.extraInfo);
					view.append("\n");
				} else {
					view.setText("");
				}
				view.append(text);
				return;
			}
			case 4: {
				TransferSendFragment transferSendFragment = (TransferSendFragment) this.first;
				ObjectHolder ssid = (ObjectHolder) this.second;
				ObjectHolder pass = (ObjectHolder) this.third;
				// Connecting is skipped once the fragment is detached and has no activity. The
				// holders are read only now, so they carry whatever values they hold when this
				// runs.
				if (transferSendFragment.getActivity() != null) {
					FragmentActivity activity = transferSendFragment.getActivity();
					WifiConnector.connect(activity, (String) ssid.value, (String) pass.value, "WPA");
				}
				return;
			}
			case 5: {
				BackgroundTask task = (BackgroundTask) this.first;
				ThumbRequest shortRequest = (ThumbRequest) this.second;
				Handler handler = (Handler) this.third;
				MediaThumbLoader loader = (MediaThumbLoader) task.payload;
				byte[] imageBytes = shortRequest.thumb;
				// Decoding runs on this thread. The byte array is dropped right after decoding so
				// it can be collected even if decoding failed.
				Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
				shortRequest.thumb = null;
				if (bitmap == null) {
					Log.e("MediaThumbLoader", "decodeByteArray return null bmp");
				} else {
					Reference viewRef = shortRequest.viewRef;
					if (viewRef != null) {
						ImageView imgView = (ImageView) viewRef.get();
						// The bitmap is posted as kind 6 only if the view still exists and has not
						// been reused for another path. A recycled row never shows an old
						// thumbnail.
						if (imgView != null && !loader.isStale(imgView, shortRequest.path)) {
							handler.post(new TaskRunnable(6, task, imgView, bitmap));
						}
						shortRequest.viewRef = null;
					}
					BitmapCache cache = loader.cacheManager.getMemoryCache();
					// The cache key is built from the path with a "_0x0" suffix, so later lookups
					// must use the same form.
					String key = LogBuilder.suffix(
							com.nostra13.universalimageloader.core.download.b.FILE.c(shortRequest.path), "_0x0");
					if (cache != null) {
						cache.put(key, bitmap);
					}
					shortRequest.viewRef = null;
					shortRequest.path = null;
					shortRequest.thumb = null;
				}
				return;
			}
			case 6: {
				BackgroundTask task = (BackgroundTask) this.first;
				ImageView imgView = (ImageView) this.second;
				// Runs on the handler's thread. After the bitmap is set, the view is taken out of
				// pendingViews, which is keyed by the view's hashCode.
				imgView.setImageBitmap((Bitmap) this.third);
				((MediaThumbLoader) task.payload).pathByViewId.remove(Integer.valueOf(imgView.hashCode()));
				return;
			}
			case 7: {
				AudioTrack audioTrack = (AudioTrack) this.first;
				Handler handler = (Handler) this.second;
				ReleaseListener listener = (ReleaseListener) this.third;
				try {
					// The finally block runs even if flush or release throws, so the listener
					// notice and the release count stay in step.
					audioTrack.flush();
					audioTrack.release();
				} finally {
					// The listener is notified only if the handler's looper thread is still alive.
					if (handler.getLooper().getThread().isAlive()) {
						handler.post(new ListenerRunnable(15, listener));
					}
					synchronized (BinderConnection.lock) {
						// releaseCount is shared across releases and changed only under
						// BinderConnection.lock. The release that brings it to zero shuts down the
						// shared executor and clears the field.
						if (--BinderConnection.releaseCount == 0) {
							ExecutorService releaseExecutor = BinderConnection.releaseExecutor;
							releaseExecutor.shutdown();
							BinderConnection.releaseExecutor = null;
						}
					}
				}
				return;
			}
			case 8: {
				ComponentWrapper wrapper = (ComponentWrapper) this.first;
				FormEditInfo editInfo = (FormEditInfo) this.second;
				List rectsToInvalidate = (List) this.third;
				// Redraws the part of the page a form edit changed and restarts the page's form
				// coroutine. Both steps need the page layouts.
				int pageNum = editInfo.a;
				PdfView pdfView = (PdfView) wrapper.object;
				v5.a_2 layouts = pdfView.getPageLayoutManager$pdf_viewer();
				if (layouts != null) {
					k2.e_2 pageViews = (k2.e_2) pdfView.D;
					if (pageViews != null) {
						RectF pageRect = layouts.l.get(pageNum);
						float zoom = pdfView.getZoom();
						Iterable iterable = (Iterable) rectsToInvalidate;
						// The invalidated rects are merged into one bounding box. (0,0,10,10) and
						// (20,20,30,30) give (0,0,30,30). Only the part inside the page bounds is
						// invalidated, at the current zoom; a box outside the page changes
						// nothing.
						ArrayList rects = new ArrayList<>(Iterables.sizeOrDefault(iterable, 10));
						for (Rect rect : (Iterable<Rect>) iterable) {
							rects.add(new RectF(rect));
						}
						if (!rects.isEmpty()) {
							RectF area;
							if (rects.isEmpty()) {
								area = new RectF();
							} else {
								area = new RectF();
								for (RectF rect : (ArrayList<RectF>) rects) {
									area.union(rect);
								}
							}
							if (area.intersect(pageRect)) {
								l5.a0_2 page = (l5.a0_2) ((SparseArray) pageViews.h).get(pageNum);
								if (page != null) {
									l5.d_2 tiles = page.m;
									if (tiles != null) {
										tiles.d(zoom, area, true);
									}
								}
							}
						}
					}
					i8.o_2 formEditor = pdfView.G;
					if (formEditor != null) {
						k2.e_2 currentViews = (k2.e_2) pdfView.D;
						if (currentViews != null) {
							l5.a0_2 page = (l5.a0_2) ((SparseArray) currentViews.h).get(pageNum);
							if (page != null) {
								// The new coroutine receives the page's previous job, and
								// page.formJob is replaced with the new one.
								s00.v1_2 previousJob = page.w;
								page.w = s00.d0_2.x(page.d, null, null,
										new androidx.lifecycle.n0_2(previousJob, page, formEditor, null, 9), 3);
							}
						}
					}
				}
				return;
			}
			case 9: {
				EventTarget target = (EventTarget) this.first;
				Object listener = this.second;
				Exception error = (Exception) this.third;
				((SessionListener) listener).onSessionError(target.windowIndex, target.periodId, error);
				return;
			}
			case 10: {
				EventTarget target = (EventTarget) this.first;
				Object listener = this.second;
				MediaData mediaData = (MediaData) this.third;
				((SessionListener) listener).onMediaData(target.windowIndex, target.periodId, mediaData);
				return;
			}
			case 11: {
				m1.l_2 init = (m1.l_2) this.first;
				yi.tb_2 callback = (yi.tb_2) this.second;
				ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
				try {
					// A null font request is turned into an exception, so a device without a
					// provider goes down the same onFailed path as any other failure.
					androidx.recyclerview.widget.c1 fontRequest = yi.sb_2.a(init.a);
					if (fontRequest == null) {
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					m1.p_2 loader = (m1.p_2) fontRequest.b;
					// The executor is set on the loader under the loader's lock, before load is
					// called.
					synchronized (loader.d) {
						loader.f = executor;
					}
					((m1.h_2) fontRequest.b).load(new m1.k_2(callback, executor));
				} catch (Throwable throwable) {
					// On failure the callback is told and the executor is shut down. On success no
					// shutdown happens here, and the executor goes on to the loader callback.
					callback.onFailed(throwable);
					executor.shutdown();
				}
				return;
			}
			case 12: {
				WorkProcessor processor = (WorkProcessor) this.first;
				SafeFuture future = (SafeFuture) this.second;
				WorkerWrapper wrapper = (WorkerWrapper) this.third;
				// The future's Boolean is the reschedule flag. If the run was interrupted or
				// threw, the default of true stays and the work is asked to be rescheduled.
				boolean reschedule = true;
				try {
					reschedule = (Boolean) future.delegate.get();
				} catch (InterruptedException | ExecutionException exception) {
					// keeps the default and asks for a reschedule
				}
				WorkGenerationalId id;
				ArrayList listeners;
				synchronized (processor.lock) {
					id = WorkSpecIds.generationalId(wrapper.workSpec);
					String workSpecId = id.workSpecId;
					// The worker is removed only if the map still holds this wrapper, so a newer
					// wrapper already registered for the same id is kept.
					if (processor.getWorker(workSpecId) == wrapper) {
						processor.removeWorker(workSpecId);
					}
					Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId
							+ " executed; reschedule = " + reschedule);
					// Listeners are copied under the lock and called outside it, so a listener can
					// take processor.lock or change the listener list without deadlock.
					listeners = new ArrayList<>(processor.executionListeners);
				}
				for (ExecutionListener listener : (ArrayList<ExecutionListener>) listeners) {
					listener.onExecuted(id, reschedule);
				}
				return;
			}
			case 13: {
				enqueueWork();
				return;
			}
			case 14: {
				// Turns a worker run's outcome into the reschedule flag stored in result, updating
				// the work spec state on the way.
				RunOutcome outcome = (RunOutcome) this.first;
				BooleanHolder result = (BooleanHolder) this.second;
				WorkerWrapper wrapper = (WorkerWrapper) this.third;
				if (outcome instanceof RunCompleted) {
					WorkerResult workerResult = ((RunCompleted) outcome).result;
					WorkSpecDao workSpecDao = wrapper.workSpecDao;
					String workSpecId = wrapper.workSpecId;
					WorkState state = workSpecDao.getState(workSpecId);
					WorkProgressDao progressDao = wrapper.workDatabase.workProgressDao();
					AsyncTaskRunner.run(progressDao.database, false, true, new IdAction(workSpecId, 24));
					boolean reschedule;
					// A null state means the spec is gone, so nothing is rescheduled. A finished
					// state also gives false. Any other state that is not RUNNING is rescheduled
					// and gives true.
					if (state != null) {
						if (state == WorkState.RUNNING) {
							WorkSpec jobSpec = wrapper.workSpec;
							String description = wrapper.workDescription;
							if (workerResult instanceof SuccessResult) {
								Logger.get().info(WorkerTags.TAG, "Worker result SUCCESS for " + description);
								// Periodic work is reset for its next period whether it succeeded
								// or failed, and is never marked finished here.
								if (jobSpec.isPeriodic()) {
									wrapper.resetPeriodic();
								} else {
									workSpecDao.setState(WorkState.SUCCEEDED, workSpecId);
									Data outputData = ((SuccessResult) workerResult).outputData;
									AsyncTaskRunner.run(workSpecDao.database, false, true,
											new OutputUpdate(1, outputData, workSpecId));
									long now = System.currentTimeMillis();
									DependencyDao dependencyDao = wrapper.dependencyDao;
									// Each dependent that is BLOCKED and passes the IdAction check
									// on the dependency database is moved to ENQUEUED, stamped
									// with the same time and recorded in enqueuedDependents.
									for (String dependent : dependencyDao.getDependents(workSpecId)) {
										if (workSpecDao.getState(dependent) == WorkState.BLOCKED
												&& (Boolean) AsyncTaskRunner.run(dependencyDao.database, true, false,
														new IdAction(dependent, 20))) {
											Logger.get().info(WorkerTags.TAG, "Setting status to enqueued for ".concat(dependent));
											workSpecDao.setState(WorkState.ENQUEUED, dependent);
											workSpecDao.setLastEnqueueTime(dependent, now);
											wrapper.enqueuedDependents.add(dependent);
										}
									}
								}
								reschedule = false;
							} else if (!(workerResult instanceof RetryResult)) {
								Logger.get().info(WorkerTags.TAG, "Worker result FAILURE for " + description);
								if (jobSpec.isPeriodic()) {
									wrapper.resetPeriodic();
								} else {
									wrapper.setFailed(workerResult);
								}
								reschedule = false;
							} else {
								Logger.get().info(WorkerTags.TAG, "Worker result RETRY for " + description);
								wrapper.reschedule(-256);
								reschedule = true;
							}
						} else if (state.isFinished()) {
							reschedule = false;
						} else {
							wrapper.reschedule(-512);
							reschedule = true;
						}
					} else {
						reschedule = false;
					}
					result.value = reschedule;
				} else if (outcome instanceof RunFailed) {
					WorkerWrapper.finishWith(wrapper, new FailureResult());
					result.value = false;
				} else if (outcome instanceof RunStopped) {
					result.value = WorkerWrapper.stopWith(wrapper, ((RunStopped) outcome).reason);
				} else {
					if (!(outcome instanceof RunInterrupted)) {
						// Any outcome type not handled above throws, so a new RunOutcome subtype
						// must get its own branch.
						throw new UnexpectedBranchException(false);
					}
					boolean retry;
					// An interrupted run asks for a retry through stopWith. Otherwise it is
					// finished as a failure and not rescheduled.
					if (((RunInterrupted) outcome).retry) {
						retry = WorkerWrapper.stopWith(wrapper, -256);
					} else {
						WorkerWrapper.finishWith(wrapper, new FailureResult());
						retry = false;
					}
					result.value = retry;
				}
				return;
			}
			case 15: {
				TextView textView = (TextView) this.first;
				String newCrashText = (String) this.third;
				WatchdogFragment watchdogFragment = (WatchdogFragment) this.second;
				CharSequence existText = textView.getText();
				int maxHandleCount = 4096;
				// Appends while both texts are at most 4096 characters, and otherwise replaces the
				// text. 4000 existing plus 200 new appends to 4200 characters, so the next report
				// replaces everything.
				if (existText.length() <= maxHandleCount && newCrashText.length() <= maxHandleCount) {
					textView.append(newCrashText);
				} else {
					textView.setText(newCrashText);
				}
				// The fragment's startTime is reset at every crash report, including ones that
				// replace the text.
				watchdogFragment.startTime = System.currentTimeMillis();
				return;
			}
			case 16: {
				OpenSelectDialogFragment openDialogFragment = (OpenSelectDialogFragment) this.first;
				ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.second;
				FastScrollRecyclerView openRecyclerView = (FastScrollRecyclerView) this.third;
				FragmentActivity activity = openDialogFragment.getActivity();
				if (activity != null) {
					ArrayList dirList = new ArrayList<>();
					ArrayList volumes = openDialogFragment.getVolumeList();
					if (volumes != null) {
						Iterator it = volumes.iterator();
						while (it.hasNext()) {
							StorageVolume volume = (StorageVolume) it.next();
							rd.StorageRoot dir = new rd.StorageRoot();
							dir.f = volume.isPrimary();
							dir.c = volume.getDescription(activity);
							// Only API 30 and later add a summary of the media store volume name
							// plus the path in parentheses. Older versions leave it null.
							if (SdkCheck.isApi30()) {
								File directory = volume.getDirectory();
								String path;
								if (directory != null) {
									path = directory.getAbsolutePath();
								} else {
									path = null;
								}
								String extPath;
								if (TextUtils.isEmpty(path)) {
									extPath = "";
								} else {
									extPath = LogBuilder.enclose(" (", path, ")");
								}
								dir.d = LogBuilder.concat(volume.getMediaStoreVolumeName(), extPath);
							} else {
								dir.d = null;
							}
							// Below API 29 no tree intent is set. Such entries skip both URI
							// passes below, keeping only their title.
							if (SdkCheck.isApi29()) {
								dir.b = volume.createOpenDocumentTreeIntent();
							}
							dirList.add(dir);
						}
					}
					ListSorter.sortWith(dirList, ComparisonsKt.compareBy(new rd.SortKey(1), new dramerex.eb_2(21), new dramerex.eb_2(22)));
					// Drops entries that open the same initial document tree
					HashSet seenUris = new HashSet<>();
					HashSet duplicates = new HashSet<>();
					Iterator it = dirList.iterator();
					while (it.hasNext()) {
						rd.StorageRoot dir = (rd.StorageRoot) it.next();
						Intent builderIntent = dir.b;
						if (builderIntent != null) {
							BaseBundle ext = builderIntent.getExtras();
							if (ext != null) {
								for (String extKey : ext.keySet()) {
									if ("android.provider.extra.INITIAL_URI".equals(extKey)) {
										Object extValue = ext.get(extKey);
										if (extValue instanceof Uri) {
											if (seenUris.contains(extValue)) {
												duplicates.add(dir);
											} else {
												seenUris.add(extValue);
											}
										}
									}
								}
							}
						}
					}
					// Because the list is sorted first, the earliest entry for each initial URI is
					// kept and the later ones are dropped.
					dirList.removeAll(duplicates);
					ArrayList extraDirs = new ArrayList<>();
					Iterator it2 = dirList.iterator();
					while (it2.hasNext()) {
						rd.StorageRoot dir = (rd.StorageRoot) it2.next();
						Intent builderIntent = dir.b;
						if (builderIntent != null) {
							BaseBundle ext = builderIntent.getExtras();
							if (ext != null) {
								for (String extKey : ext.keySet()) {
									if ("android.provider.extra.INITIAL_URI".equals(extKey)) {
										Object extValue = ext.get(extKey);
										if (extValue instanceof Uri && !SdkCheck.isDataDirLocked()) {
											// The data entry's URI is the volume's initial URI
											// with an encoded ":Android/data" appended and "/root"
											// changed to "/document". For example
											// ".../root/primary" becomes
											// ".../document/primary%3AAndroid%2Fdata".
											Uri uri = Uri.parse((extValue + "%3AAndroid%2Fdata").replace("/root", "/document"));
											rd.StorageRoot dataDir = new rd.StorageRoot();
											dataDir.c = LogBuilder.concat(dir.c, "/Android/data");
											Intent dataIntent = new Intent(builderIntent);
											dataIntent.putExtra("android.provider.extra.INITIAL_URI", uri);
											dataDir.b = dataIntent;
											dataDir.d = LogBuilder.concat(dir.d, "/Android/data");
											extraDirs.add(dataDir);
											// Only the primary volume also gets an Android/obb
											// entry, built the same way.
											if (dir.f) {
												Uri obbUri = Uri.parse((extValue + "%3AAndroid%2Fobb").replace("/root", "/document"));
												rd.StorageRoot obbDir = new rd.StorageRoot();
												obbDir.c = LogBuilder.concat(dir.c, "/Android/obb");
												Intent obbIntent = new Intent(builderIntent);
												obbIntent.putExtra("android.provider.extra.INITIAL_URI", obbUri);
												obbDir.b = obbIntent;
												obbDir.d = LogBuilder.concat(dir.d, "/Android/obb");
												extraDirs.add(obbDir);
											}
										}
									}
								}
							}
						}
					}
					// The extra entries go after the sorted volumes and are not sorted themselves.
					dirList.addAll(extraDirs);
					// When the data directory is locked, the URI-based entries above are never
					// made. The two buildEntries lists are added instead, each sorted on its own.
					if (SdkCheck.isDataDirLocked()) {
						ArrayList firstEntries = openDialogFragment.getAppItemList(true);
						if (!firstEntries.isEmpty()) {
							ListSorter.sortWith(firstEntries, ComparisonsKt.compareBy(new dramerex.eb_2(23), new dramerex.eb_2(24),
									new dramerex.eb_2(25), new dramerex.eb_2(26)));
							dirList.addAll(firstEntries);
						}
						ArrayList secondEntries = openDialogFragment.getAppItemList(false);
						if (!secondEntries.isEmpty()) {
							ListSorter.sortWith(secondEntries, ComparisonsKt.compareBy(new dramerex.eb_2(27), new dramerex.eb_2(28),
									new dramerex.eb_2(29), new rd.SortKey(0)));
							dirList.addAll(secondEntries);
						}
					}
					// The activity is fetched again because the fragment may have been detached
					// during the work. If it has, the list is not posted.
					Activity uiActivity = openDialogFragment.getActivity();
					if (uiActivity != null) {
						uiActivity.runOnUiThread(new androidx.media3.session.d2_2(progressBar, dirList, openRecyclerView,
								openDialogFragment, 24));
					}
				}
				return;
			}
			case 17: {
				// Polls the bridge for its task list while the service is alive
				BridgeService bridgeService = (BridgeService) this.first;
				kotlin.jvm.internal.Ref.ObjectRef stringRef = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
				NotificationManager manager = (NotificationManager) this.third;
				// Each pass sleeps 333 ms, updates the notification and then asks the bridge for
				// its task list. The loop ends only when the static instance is cleared, and then
				// both flags are reset.
				while (BridgeService.instance != null) {
					bridgeService.setServerStarted(true);
					ConcurrentHashMap taskMap = bridgeService.taskNotifications;
					try {
						Thread.sleep(333L);
					} catch (Exception e) {
						e.printStackTrace();
					}
					FileManager fileManager = bridgeService.buildRequest();
					String shellType = bridgeService.getShellType();
					JSONObject obj = fileManager.fetchMemoryInfo();
					if (obj != null) {
						long used = obj.optLong("usedMemory");
						long max = obj.optLong("maxMemory");
						obj.optLong("freeMemory");
						obj.optLong("totalMemory");
						if (max > 0L) {
							// max above zero guards the division. With 400 MB used of 1000 MB,
							// percent is 40, so the RAM text is added. Usage of 30% or less shows
							// only the shell type.
							long percent = 100 * used / max;
							String ramInfo = TextJoin.join("RAM:", FileUtil.formatSize(0, used), " / ",
									FileUtil.formatSize(0, max));
							if (percent > 30L) {
								shellType = shellType + " " + ramInfo;
							}
						}
					}
					int taskCount = taskMap.size();
					if (taskCount > 0) {
						bridgeService.setServerStopping(true);
						shellType = shellType + "  [" + taskCount + "]";
					}
					// The notification is posted again only when its text changes, and stringRef
					// holds the last text shown.
					if (!Objects.equals(stringRef.element, shellType)) {
						Notifications.show(bridgeService, 1234570, bridgeService.createNotification(shellType, true));
						stringRef.element = shellType;
					}
					HashMap requestParams = fileManager.baseParams();
					// The server reads the command as the request's title (app.metrics.Snapshot).
					Snapshot params = Snapshot.create();
					params.title = "qt";
					requestParams.put("jc", fileManager.serializer.toJson(params));
					String response = RequestSender.post(fileManager.taskUrl(), requestParams);
					if (response != null) {
						bridgeService.setServerStopping(true);
						// An empty array means no tasks are running, so every known task's
						// notification is cleared and the map is emptied.
						if ("[]".equals(response)) {
							for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
								BridgeService.scheduleNotificationClear(((Number) entry.getKey()).intValue(), 0L, manager);
							}
							taskMap.clear();
							continue;
						}
						try {
							JsonParser parser = bridgeService.gson;
							JsonTask[] tasks = (JsonTask[]) parser.parse(response, new TypeRef<>(JsonTask[].class));
							if (tasks != null) {
								HashSet set = new HashSet<>();
								for (JsonTask task : tasks) {
									set.add(task.tid);
								}
								HashSet removeSet = new HashSet<>();
								// Tasks the bridge no longer reports are removed from the map and
								// their notifications cleared. Every reported task with a
								// non-empty task field is then passed to handleTask.
								for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
									if (!set.contains(entry.getKey())) {
										removeSet.add(entry.getKey());
									}
								}
								Iterator it = removeSet.iterator();
								while (it.hasNext()) {
									int key = ((Number) it.next()).intValue();
									Log.i("BridgeService", "remove: " + key);
									taskMap.remove(Integer.valueOf(key));
									BridgeService.scheduleNotificationClear(key, 0L, manager);
								}
								for (JsonTask task : tasks) {
									if (task != null && !TextUtils.isEmpty(task.task)) {
										bridgeService.handleTask(manager, task);
									}
								}
							}
							continue;
						} catch (Exception e) {
							// A parse failure is logged and the loop goes on. Only a null response
							// reaches the log line below.
							e.printStackTrace();
							continue;
						}
					}
					Log.e("BridgeService", "taskWatcher: null");
				}
				bridgeService.setServerStarted(false);
				bridgeService.setServerStopping(false);
				return;
			}
			case 18: {
				scanDocumentTree();
				return;
			}
			case 19: {
				FileViewModel fileViewModel = (FileViewModel) this.first;
				String directory = (String) this.third;
				ScanCollector collector = (ScanCollector) this.second;
				long start = System.currentTimeMillis();
				// Only the top-level entries of the directory are listed here. The visitor walks
				// below them.
				File[] fileList = ByteWiper.listFiles(new File(directory));
				ArrayList fileNameList = new ArrayList<>(fileList.length);
				int fileListLength = fileList.length;
				for (int i = 0; i < fileListLength; i++) {
					fileNameList.add(fileList[i].getAbsolutePath());
				}
				FastFileVisitor visitor = new FastFileVisitor(fileNameList, true, true);
				// The visitor is stored on the view model and given the collector before scan
				// starts. Results go to the collector, not to this method.
				fileViewModel.loader = visitor;
				visitor.collector = collector;
				visitor.scan(true);
				Log.i("ScanViewModel", "AD: " + directory + "  " + (System.currentTimeMillis() - start));
				return;
			}
			case 20: {
				CallHolder holder = (CallHolder) this.first;
				HttpCallback callback = (HttpCallback) this.second;
				HttpResponse response = (HttpResponse) this.third;
				HttpCall call = holder.call;
				// A cancelled call gets an IOException("Canceled") through onFailure instead of
				// the response.
				if (call.state.isCanceled()) {
					callback.onFailure(call, new IOException("Canceled"));
				} else {
					callback.onResponse(call, response);
				}
				return;
			}
			case 21: {
				CallHolder holder = (CallHolder) this.first;
				HttpCallback callback = (HttpCallback) this.second;
				IOException error = (IOException) this.third;
				// Passes the error on for the call held in the CallHolder.
				callback.onFailure(holder.call, error);
				return;
			}
			case 22: {
				FileSearchFilter filter = (FileSearchFilter) this.first;
				ArrayList results = (ArrayList) this.second;
				// Each batch is added to the shared results list. The list is published at most
				// once a second: with lastUpdate at 5,000 ms, a batch at 5,600 only adds, and one
				// at 6,100 publishes everything gathered so far.
				results.addAll((ArrayList) this.third);
				if (filter.lastUpdate < SystemClock.elapsedRealtime() - 1000L) {
					// The list is emitted on the IO pool and consumed on the main thread by
					// FileListConsumer. Errors go to ErrorHandler, and completion does nothing.
					Stream stream = Stream.fromList(results).subscribeOn(Pools.IO).observeOn(MainPools.main());
					FileListConsumer fileListConsumer = new FileListConsumer(filter, 1);
					ErrorHandler errorHandler = new ErrorHandler(11);
					io.reactivex.functions.Action completeAction = NoOps.EMPTY_ACTION;
					stream.subscribe(new Subscription(fileListConsumer, errorHandler, completeAction));
					filter.lastUpdate = SystemClock.elapsedRealtime();
				}
				return;
			}
			case 23: {
				updateMemoryStats();
				return;
			}
			case 24: {
				Activity remoteManagerActivity = (RemoteManagerActivity) this.first;
				DeviceInfo dev = (DeviceInfo) this.second;
				DeviceInfoAdapter adapter = (DeviceInfoAdapter) this.third;
				String devIp = dev.ip;
				// Devices without an IP are skipped. An exception during the probe counts as
				// unreachable.
				if (!TextUtils.isEmpty(devIp)) {
					SmbServerConfig smbserver = new SmbServerConfig();
					smbserver.setup("test", "testAbc1", devIp, null, null);
					boolean hasCIFS = false;
					try {
						hasCIFS = smbserver.isReachable();
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Only a reachable server sets hasCIFS and refreshes the adapter on the UI
					// thread. A failed probe never clears an earlier true.
					if (hasCIFS) {
						dev.hasCIFS = hasCIFS;
						remoteManagerActivity.runOnUiThread(new UiTask(17, adapter));
					}
				}
				return;
			}
			default: {
				// Sets a crash reporter custom key. The String-third constructor puts the key in
				// the third slot and the value in the second.
				CrashReporter reporter = (CrashReporter) this.first;
				String key = (String) this.third;
				String value = (String) this.second;
				CrashCore core = reporter.core;
				try {
					core.controller.customKeys.setKey(key, value);
				} catch (IllegalArgumentException e) {
					Context context = core.context;
					if (context != null) {
						// rethrown only in debuggable builds
						if ((context.getApplicationInfo().flags & 2) != 0) {
							throw e;
						}
					}
					// In all other builds a bad key is logged and dropped, so the app keeps
					// running.
					Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
				}
				return;
			}
		}
	}

}
