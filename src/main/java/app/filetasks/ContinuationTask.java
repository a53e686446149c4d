package app.filetasks;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0;
import androidx.pdf.view.PdfView;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.vFISHv;

import app.filebrowser2.CachingDocumentFile;
import app.filebrowser2.DocumentsViewModel;
import app.metrics.Snapshot;
import app.support5.CoroutineResultUtil;
import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;
import app.transfer.HttpNetwork;

import ep.n_2;

import f00.Function2;

import g00.Intrinsics;

import g6.Counter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import lp.a_2;

import org.json.JSONObject;

import q30.PrefsProvider;

import rz.Unit;

import s00.CoroutineScope;

import sz.ArrayAsCollection;

import titles.SelectionHolder;

import v00.FlowCollector;

import coroutines.context.Continuation;

import wz.CoroutineSingletons;

import yd.DocumentInfo;
import yd.DocumentNode;

import xz.SuspendLambda;

/**
 * One coroutine body shared by twelve unrelated jobs. kind (0 to 11) picks the job and fixes the
 * type target must have, because each branch casts target without checking it.
 */
public final class ContinuationTask
        extends SuspendLambda
        implements Function2 {

    public final int kind;
    public final Object target;

    public ContinuationTask(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is never stored. Any kind outside 0 to 10 lands in the default
        // branch, becomes kind 11 and casts target to TrashActivity. A target of the wrong type
        // for its kind throws ClassCastException here.
        switch (kind) {
            case 0:
                return new ContinuationTask((ScanState) target, continuation, 0);
            case 1:
                return new ContinuationTask((TextEditorActivity) target, continuation, 1);
            case 2:
                return new ContinuationTask((Counter) target, continuation, 2);
            case 3:
                return new ContinuationTask((JsonServerFile) target, continuation, 3);
            case 4:
                return new ContinuationTask((Menu) target, continuation, 4);
            case 5:
                return new ContinuationTask((o0) target, continuation, 5);
            case 6:
                return new ContinuationTask((SelectionHolder) target, continuation, 6);
            case 7:
                return new ContinuationTask((PdfView) target, continuation, 7);
            case 8:
                return new ContinuationTask((DocumentsViewModel) target, continuation, 8);
            case 9:
                return new ContinuationTask((Activity) target, continuation, 9);
            case 10:
                return new ContinuationTask((Porpoise) target, continuation, 10);
            default:
                return new ContinuationTask((TrashActivity) target, continuation, 11);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument is cast only to check its type. Kind 0 expects a ScanState, kind 2 a
        // FlowCollector, and all others a CoroutineScope. Every call builds a fresh instance and
        // runs it with Unit as the resume value.
        switch (kind) {
            case 0:
                return ((ContinuationTask) create((ScanState) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 1:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 2:
                return ((ContinuationTask) create((FlowCollector) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 3:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 7:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 4:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 5:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 6:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 10:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 8:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            case 9:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
            default:
                return ((ContinuationTask) create((CoroutineScope) a, (Continuation) b
                )).invokeSuspend(Unit.a
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends. Each one first rethrows a failed resume result, then runs straight
        // through and returns its result or Unit.
        switch (kind) {
            case 0:

                CoroutineSingletons task0Suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                // Kind 0 simply returns its own target.
                return (ScanState) target;


            case 1:
                CoroutineSingletons coroutine_suspended0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);

                TextEditorActivity textEditorActivity = (TextEditorActivity) target;

                int i3 = TextEditorActivity.defaultMode;
                boolean isExternal = textEditorActivity.isExternalStorageUri();
                File file = textEditorActivity.file;
                String name = null;
                if (file != null) {
                    String name2 = file.getName();
                    name = name2;
                }
                // An external-storage document uses the display name from its URI, overriding the
                // file name.
                if (isExternal) {
                    Uri uri = textEditorActivity.fileUri;
                    Intrinsics.c(uri);
                    name = DocumentUtils.getDisplayName(textEditorActivity, uri);
                }

                // A modified buffer shows a leading star, so "notes.txt" becomes "*notes.txt".
                if (textEditorActivity.dirty) {
                    ((Toolbar) textEditorActivity.getBinding().toolbar).setTitle("*" + name);

                } else {
                    ((Toolbar) textEditorActivity.getBinding().toolbar).setTitle(name);
                }
                textEditorActivity.invalidateOptionsMenu();
                return Unit.a;
            case 2:
                CoroutineSingletons coroutine_suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                ((Counter) target).count.incrementAndGet();
                return Unit.a;
            case 3:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                return sendTest((JsonServerFile) target);
            case 4:
                CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                ((Menu) target).removeItem(R.id.item_open_as);
                return Unit.a;

            case 5:
                CoroutineSingletons coroutine_suspended01 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                o0 activity = (o0) target;

                // commit writes the flag before returning, unlike apply, and its result is
                // ignored.
                PrefsProvider.get(activity).edit().putBoolean("key_Shizuku", true).commit();
                return Unit.a;
            case 6:

                CoroutineSingletons coroutine_suspended1111 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);

                ((SelectionHolder) target).selection.j(DeviceUtils.getItemSet());
                return Unit.a;
            case 7:

                CoroutineSingletons coroutine_suspended31 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                PdfView pdfView = (PdfView) target;
                pdfView.startActionMode(pdfView.v, 1);
                return Unit.a;
            case 8:
                CoroutineSingletons coroutine_suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                return loadAdapterTask((DocumentsViewModel) target);
            case 9:
                CoroutineSingletons applyBackgroundColor011 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);

                GoFilesLauncher.openGoFiles((Activity) target);
                return Unit.a;
            case 10:
                CoroutineSingletons applyBackgroundColor011111 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                Porpoise porpoise = (Porpoise) target;
                porpoise.applyActionBarColor(porpoise.barColor);
                return Unit.a;
            default:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                TrashActivity activity1 = (TrashActivity) target;
                activity1.applyActionBarColor(activity1.actionBarColor);
                return Unit.a;
        }
    }

    private Object loadAdapterTask(DocumentsViewModel viewModel) {

        DocumentNode documentFile;

        DocumentNode[] listFiles;
        ArrayList<FileItem> arrayList100 = null;

        ArrayList<DocumentNode> list2 = null;

        ArrayList<CachingDocumentFile> caching = null;
        documentFile = viewModel.getCurrentDocument();
        // Documents under a tree URI are listed with one content-resolver query. The FileItems
        // built here replace the ones that would otherwise be built from listFiles further down.
        if (documentFile instanceof DocumentInfo) {
            DocumentInfo selector = (DocumentInfo) documentFile;
            Uri baseUri = selector.uri;
            String descriptorId = DocumentsContract.getDocumentId(baseUri);
            Uri descriptorChild = DocumentsContract.buildChildDocumentsUriUsingTree(baseUri, descriptorId);
            ContentResolver resolver = selector.context.getContentResolver();

            ArrayList<FileItem> entries1 = new ArrayList<>();

            Cursor challenge = null;
            try {

                // The projection order fixes the cursor indexes below: 0 id, 1 name, 2 MIME type,
                // 3 size, 4 last modified.
                challenge = resolver.query(descriptorChild, new String[]{"document_id", "_display_name", "mime_type", "_size", "last_modified"}, null, null, null);

                while (challenge.moveToNext()) {
                    String id_m = challenge.getString(0);
                    String name_m = challenge.getString(1);
                    String mimeType = challenge.getString(2);
                    long bytes = challenge.getLong(3);
                    long ts_m = challenge.getLong(4);

                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(baseUri, id_m);
                    // Only the directory MIME type marks an entry as a folder.
                    boolean forceImageView_m = "vnd.android.document/directory".equals(mimeType);

                    entries1.add(DocumentUtils.buildFileItem(name_m, forceImageView_m, mimeType, ts_m, bytes, uri));

                }
            } catch (Exception throwable) {
                // A failed query, including a null cursor that fails on moveToNext, is only
                // logged. Rows read before the failure stay in the list.
                Log.w("DocumentFile", "Failed query: " + throwable);
            } finally {
                // Runs on every path, and challenge is still null if the query itself threw.
                DocumentInfo.closeQuietly(challenge);


            }
            arrayList100 = entries1;

        }
        // listFiles runs even after the query above, because it fills the caching entries. A null
        // listing leaves both list2 and caching null.
        documentFile = viewModel.getCurrentDocument();
        if (documentFile != null) {
            listFiles = documentFile.listFiles();
        } else {
            listFiles = null;
        }

        if (listFiles != null) {
            list2 = new ArrayList<>(new ArrayAsCollection<>(listFiles, false));
        }

        if (listFiles != null) {
            caching = new ArrayList<>();
            for (DocumentNode arrayList : listFiles) {
                CachingDocumentFile file = new CachingDocumentFile((app.document.DocumentNode) arrayList);
                caching.add(file);
            }
        }
        Folder folder = new Folder();
        FileItem obj5 = new FileItem();
        DocumentNode documentFile1 = viewModel.getCurrentDocument();
        Uri docUri2;
        if (documentFile1 != null) {
            docUri2 = documentFile1.getUri();
        } else {
            docUri2 = null;
        }
        obj5.setUri(docUri2);
        documentFile1 = viewModel.getCurrentDocument();
        String name2;
        if (documentFile1 != null) {
            name2 = documentFile1.getName();
        } else {
            name2 = null;
        }
        obj5.setName(name2);

        String docId1 = null;
        try {
            Uri docUri3;
            DocumentNode documentFile2 = viewModel.getCurrentDocument();
            if (documentFile2 != null) {
                docUri3 = documentFile2.getUri();
            } else {
                docUri3 = null;
            }
            // getDocumentId rejects URIs that are not document URIs. In that case the whole URI
            // string is used as the id instead.
            docId1 = DocumentsContract.getDocumentId(docUri3);
        } catch (Throwable th3) {
            DocumentNode documentFile3 = viewModel.getCurrentDocument();
            if (documentFile3 != null) {
                Uri docUri = documentFile3.getUri();
                if (docUri != null) {
                    docId1 = docUri.toString();
                }
            }
        }
        // True only when the current folder is exactly the Android folder on primary storage,
        // matched by its document id.
        boolean isAndroidDir = "primary:Android".equals(docId1);

        obj5.setAbsPath(DocumentUtils.toExternalPath(docId1));

        viewModel.currentPath = obj5.getName();
        viewModel.currentName = obj5.getAbsPath();
        folder.fileItem = obj5;

        // Add the Android/data and Android/obb folders to the listing of primary:Android
        if (DeviceUtils.isAtLeastR() && isAndroidDir) {
            // Both extra entries are built from fixed document ids under the current tree. Each
            // has its own try, so a failure for one still leaves the other.
            Uri uri1 = viewModel.getCurrentUri();
            if (uri1 != null) {
                DocumentInfo dataDocument = null;
                CachingDocumentFile cachingDocumentFile;
                try {
                    Uri uri3 = DocumentsContract.buildDocumentUriUsingTree(uri1, "primary:Android/data");
                    dataDocument = DocumentNode.fromTreeUri(vFISHv.getInstance(), uri3);
                    cachingDocumentFile = new CachingDocumentFile(dataDocument);
                } catch (Exception cause) {
                    cause.printStackTrace();
                    cachingDocumentFile = null;
                }
                DocumentInfo obbDocument = null;
                CachingDocumentFile cachingDocumentFile2;
                try {
                    Uri uri22 = DocumentsContract.buildDocumentUriUsingTree(viewModel.getCurrentUri(), "primary:Android/obb");
                    obbDocument = DocumentNode.fromTreeUri(vFISHv.getInstance(), uri22);
                    cachingDocumentFile2 = new CachingDocumentFile(obbDocument);
                } catch (Exception throwable5) {
                    throwable5.printStackTrace();
                    cachingDocumentFile2 = null;
                }


                // On this path the extra nodes go into list2, which feeds the fallback FileItems
                // below. The query path gets them through arrayList100 instead, so either way each
                // shows up once.
                if (dataDocument != null && list2 != null) {
                    list2.add(dataDocument);
                }
                if (obbDocument != null && list2 != null) {
                    list2.add(obbDocument);
                }
                if (cachingDocumentFile != null) {
                    FileItem item = cachingDocumentFile.toFileItem();
                    DocumentNode documentFile4 = viewModel.getCurrentDocument();
                    Uri docUri;
                    if (documentFile4 != null) {
                        docUri = documentFile4.getUri();
                    } else {
                        docUri = null;
                    }
                    // The extra entries take the current document as their parent, matching the
                    // rows listed from it.
                    item.setParentUri(docUri);
                    if (arrayList100 != null) {
                        arrayList100.add(item);
                    }
                    if (caching != null) {
                        caching.add(cachingDocumentFile);
                    }
                }
                if (cachingDocumentFile2 != null) {
                    FileItem item2 = cachingDocumentFile2.toFileItem();
                    DocumentNode documentFile5 = viewModel.getCurrentDocument();
                    Uri docUri;
                    if (documentFile5 != null) {
                        docUri = documentFile5.getUri();
                    } else {
                        docUri = null;
                    }
                    item2.setParentUri(docUri);
                    if (arrayList100 != null) {
                        arrayList100.add(item2);
                    }
                    if (caching != null) {
                        caching.add(cachingDocumentFile2);
                    }


                }
            }
        }

        (viewModel).setEntries(caching);

        // arrayList100 is set only on the query path; otherwise FileItems are built from list2. An
        // empty list stands in for a missing listing, so sortList and folder.files never receive
        // null.
        ArrayList<FileItem> sortedEntries  = arrayList100;

        if (sortedEntries == null) {
            if (list2 != null) {
                sortedEntries = new ArrayList<>(list2.size());
                for (DocumentNode documentFile6 : list2) {
                    Intrinsics.c(documentFile6);
                    sortedEntries.add(DocumentUtils.buildFileItem(documentFile6.getName(), documentFile6.isDirectory(), documentFile6.getType(), documentFile6.lastModified(), documentFile6.length(), documentFile6.getUri()));
                }

            } else {
                sortedEntries = new ArrayList<>();
            }


        }

        (viewModel).sortList(sortedEntries);
        // folder.item describes the current folder, and folder.files holds its sorted children.
        folder.items = sortedEntries;
        return folder;
    }

    /**
     * Polls until the test task stops running, then copies the result flags onto jsonServerFile. A
     * synchronous post and Thread.sleep block the calling thread throughout. There is no round
     * limit while the status stays "r".
     */
    public static Object sendTest(JsonServerFile jsonServerFile) {

        n_2 gson = new n_2();

        boolean pendingTask = true;

        // Poll the server until the test task is no longer running
        while (pendingTask) {
            // The auth parameters are rebuilt every round, and every request asks about the same
            // task id.
            HashMap content = jsonServerFile.buildAuthParams();

            Snapshot model = Snapshot.create();
            model.title = "t";
            model.target = "testTaskId";

            content.put("jc", gson.h(model));
            String responseJson = HttpNetwork.postFormSync(jsonServerFile.getBaseUrl(), content);


            try {
                // The pause follows every request, including the last one, so each round takes the
                // request time plus about 500 ms. An interrupt is printed and ignored, so it
                // cannot stop the polling.
                Thread.sleep(500L);
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }
            try {
                JSONObject jasonObject = new JSONObject(responseJson);
                // optString returns "" for a missing status, which ends the loop like any value
                // other than "r".
                String status = jasonObject.optString("task_status");
                // An "error" status returns at once without reading a task result or changing any
                // flags.
                if ("error".equals(status)) {
                    return Unit.a;
                } else {
                    pendingTask = "r".equals(status);
                }
            } catch (Exception throwable) {
                throwable.printStackTrace();
                // An unparseable response also stops polling, and the same text is still tried as
                // a task below.
                pendingTask = false;
            }
            if (!pendingTask) {
                JsonTask task;
                try {
                    task = (JsonTask) gson.b(responseJson, new a_2<>(JsonTask.class));
                } catch (Exception throwable2) {
                    throwable2.printStackTrace();
                    task = null;
                }
                if (task != null) {
                    try {
                        // Both flags come from the JSON held in the task's msg field and default
                        // to false when absent. A msg that fails to parse returns without calling
                        // getTaskStatus.
                        JSONObject jasonObject = new JSONObject(task.msg);
                        jsonServerFile.cacheEnabled = jasonObject.optBoolean("dataCanListEdit", false);

                        jsonServerFile.ready = jasonObject.optBoolean("obbCanListEdit", false);
                        jsonServerFile.busy = true;


                        Log.i("JsonServerFile", "dataCanList:" + jsonServerFile.cacheEnabled + " obbCanList:" + jsonServerFile.ready);

                        // pendingTask is already false here, so the loop ends after this call.
                        jsonServerFile.getTaskStatus("testTaskId", true);
                    } catch (Exception throwable3) {
                        throwable3.printStackTrace();
                        return Unit.a;
                    }
                }
            }


        }


        return Unit.a;
    }
}
