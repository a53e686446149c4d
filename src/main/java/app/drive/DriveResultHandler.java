/*
 * Applies the results of Drive queries to the shared DriveViewModel, and opType decides how the
 * single argument is read: the root folder File, a FileList of folders, a File whose parents are
 * inspected, the account's About record, or a File carrying custom properties. Results are posted
 * through the viewmodel's observable fields (loadingState, errorState, selectionState,
 * navigationEvent) and kept in its rootId, folderNames, aboutInfo, counter and cacheLimit fields.
 * The root-folder branch also starts further work by opening the root folder and calling
 * loadAbout.
 */
package app.drive;

import android.graphics.Color;
import android.util.Log;

import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.FileUtil2;
import app.util3.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DriveResultHandler implements Function1 {
    public final int opType;
    public final DriveViewModel manager;

    public DriveResultHandler(DriveViewModel manager, int opType) {
        this.opType = opType;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opType) {
            case 0: {
                File file = (File) obj;
                DriveViewModel.defaultState.getClass();
                // Throws if the root File is null, before any viewmodel state changes.
                Intrinsics.checkNotNullParameter(file, "file");
                DriveViewModel manager = this.manager;
                manager.rootId = file.getId();
                String id = manager.rootId;
                // loadingState is posted only for a non-null id, and the checkNotNull below stops
                // a null rootId before openFolder runs.
                if (id != null) {
                    manager.loadingState.j(id);
                }
                Map folderNames = manager.folderNames;

                Intrinsics.checkNotNullExpressionValue(folderNames, "folderIdNameMap");
                // Registers the root id under the display name "/" in the shared id-to-name map.
                folderNames.put(file.getId(), "/");
                String str = manager.rootId;
                Intrinsics.checkNotNull(str);
                manager.openFolder(str);
                manager.loadAbout();
                return Unit.INSTANCE;
            }
            case 1: {
                FileList list = (FileList) obj;
                DriveViewModel manager = this.manager;
                // The list is published as DriveFolderData paired with rootId only once case 0 has
                // set the root; before that, the folders are only logged below.
                if (manager.rootId != null) {
                    if (list.getFiles() != null) {
                        String str = manager.rootId;
                        Intrinsics.checkNotNull(str);
                        List<File> files = list.getFiles();
                        DriveFolderData data = new DriveFolderData(files, str);
                        manager.errorState.j(data);
                    }
                }
                // Counts and logs each returned folder, so a result of 3 folders ends with "folder
                // counter 3".
                int i = 0;
                for (File file : list.getFiles()) {
                    i += 1;
                    Log.d("GDVM", "folder: " + file.getName() + " " + file.getId());
                }
                Log.i("GDVM", "folder counter " + i);
                return Unit.INSTANCE;
            }
            case 2: {
                DriveViewModel.defaultState.getClass();
                File file = (File) obj;
                DriveViewModel manager = this.manager;
                // Opens the file's first parent. With one parent it opens it silently; with more,
                // say two, it still opens index 0 and logs that there are several. An empty parent
                // list opens nothing and logs currentId with the parents joined by '/'. Null
                // parents do nothing.
                if (file.getParents() != null) {
                    if (file.getParents().size() == 1) {
                        Object obj2 = file.getParents().get(0);
                        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        manager.openFolder((String) obj2);
                        return Unit.INSTANCE;
                    } else if (file.getParents().size() > 0) {
                        Object obj3 = file.getParents().get(0);
                        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                        manager.openFolder((String) obj3);
                        Log.e("GDVM", "multy parents");
                        return Unit.INSTANCE;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        Iterator it = file.getParents().iterator();
                        while (it.hasNext()) {
                            sb.append((String) it.next());
                            sb.append('/');
                        }
                        Log.e("GDVM", manager.currentId + "  in  " + sb);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                About about = (About) obj;
                DriveViewModel manager = this.manager;
                // A non-null About is kept in aboutInfo and posted through selectionState.
                if (about != null) {
                    manager.aboutInfo = about;
                    manager.selectionState.j(about);
                } else {
                    DriveViewModel.defaultState.getClass();
                }
                List<String> colors = about.getFolderColorPalette();
                // Each palette entry is parsed as a color string and appended to counter. An entry
                // that Color.parseColor rejects is printed and skipped, and the loop continues.
                for (String str : colors) {
                    try {
                        int parseColor = Color.parseColor(str);
                        manager.counter.add(parseColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // cacheLimit is replaced only when the account reports a maximum upload size;
                // otherwise its previous value is kept and logged.
                if (about.getMaxUploadSize() != null) {
                    Number maxUploadSize = about.getMaxUploadSize();
                    Intrinsics.checkNotNullExpressionValue(maxUploadSize, "getMaxUploadSize(...)");
                    manager.cacheLimit = maxUploadSize.longValue();
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append("max upload:");
                sb4.append(FormatUtils.formatFileSize(2, manager.cacheLimit, false));
                Log.e("GDVM", sb4.toString());
                Map<String, Long> maxImportSizes = about.getMaxImportSizes();
                Intrinsics.checkNotNullExpressionValue(maxImportSizes, "getMaxImportSizes(...)");
                // The import size limits and import formats are only logged, one line per entry,
                // and nothing from them is stored.
                for (Map.Entry<String, Long> next : maxImportSizes.entrySet()) {
                    String key = next.getKey();
                    Object value = next.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                    String formatFileSize = FileUtil2.formatFileSize(((Number) value).longValue());
                    Log.e("GDVM", "maxImportSizes  " + key + '=' + formatFileSize);
                }
                about.getImportFormats();
                Map<String ,List<String>> importFormats = about.getImportFormats();
                Intrinsics.checkNotNullExpressionValue(importFormats, "getImportFormats(...)");
                List value2;
                for (Map.Entry<String, List<String>> entry : importFormats.entrySet()) {
                    String key3 = entry.getKey();
                    value2 = (List) entry.getValue();
                    Log.e("GDVM", "importFormat:" + key3 + ": + " + value2);
                }
                return Unit.INSTANCE;
            }
            // Any opType outside 0 to 3 is treated as a File to navigate to. The File is posted
            // through navigationEvent, and its custom properties are logged as key:value lines.
            default: {
                File file = (File) obj;
                if (file != null) {
                    this.manager.navigationEvent.j(file);
                } else {
                    DriveViewModel.defaultState.getClass();
                }
                if (file.getProperties() != null) {
                    StringBuilder sb2 = new StringBuilder();
                    Map<String, String> properties = file.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    for (Map.Entry<String, String> entry3 : properties.entrySet()) {
                        sb2.append(entry3.getKey());
                        sb2.append(':');
                        sb2.append(entry3.getValue());
                        sb2.append('\n');
                    }
                    Log.e("GDVM", "properties:  " + sb2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
