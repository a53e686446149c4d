/*
 * Two-stage RxJava loader for TextViewer. apply maps a Uri to a file path string. accept takes
 * that path, prepares the view, sets the file and toolbar text, computes the first read limit and
 * starts loading from offset 0. accept reads viewer.fileUri for the title, so it must already be
 * set. The page-info control is shown only when the file is longer than the first read.
 */
package app.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import app.filebrowser2.DocumentsViewModel;
import app.support5.DocumentUtils;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.activity.TextViewer;

import java.io.File;

public final class TextViewerLoader implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
	public final TextViewer viewer;
	
	public TextViewerLoader(TextViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void accept(Object pathObj) {
		// The argument must be the String produced by apply; any other type fails the cast.
		final String filePath = (String) pathObj;
		final int[][] block_ranges = TextViewer.UNICODE_BLOCK_RANGES;
		final TextViewer viewer = this.viewer;
		viewer.prepareView();
		final Toolbar toolbar = viewer.toolbar;
		if (toolbar != null) {
			toolbar.setTitle(filePath);
		}
		try {
			// If the File cannot be built, the error goes to Crashlytics and the previous
			// viewer.file stays in place.
			viewer.file = new File(filePath);
		} catch (Exception ex) {
			ex.printStackTrace();
			CrashHandler.reportToCrashlytics(ex);
		}
		File file = viewer.file;
		if (file != null && file.exists()) {
			// The title comes from the Uri's path, not from the File; the subtitle starts as the
			// file's absolute path.
			String fileName = viewer.fileUri.getPath() != null ? FileUtil.getFileName(viewer.fileUri.getPath()) : null;
			String fileInfo = null;
			file = viewer.file;
			if (file != null) {
				fileInfo = file.getAbsolutePath();
			}
			Uri fileUri = viewer.fileUri;
			// For content Uris, the subtitle is replaced by the path DocumentUtils finds, when
			// there is one; an empty result keeps the absolute path.
			if (fileUri != null && "content".equalsIgnoreCase(fileUri.getScheme())) {
				try {
					final Uri fileUri2 = viewer.fileUri;
					String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
					final String path = DocumentUtils.getFilePath(viewer, fileUri2);
					if (!TextUtils.isEmpty(path)) {
						fileInfo = path;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			final Toolbar toolbar2 = viewer.toolbar;
			if (toolbar2 != null) {
				toolbar2.setTitle(fileName);
				viewer.toolbar.setSubtitle(fileInfo);
			}
			// fileLength is updated only for an existing file; otherwise the value already there
			// is used below.
			viewer.fileLength = viewer.file.length();
		}
		final long len = viewer.fileLength;
		final long computedLimit = TextViewer.computeReadLimit(viewer, len);
		// The limit for this length becomes the starting scrollPosition, which the seek-bar dialog
		// adds to readLimit for its percentage.
		viewer.scrollPosition = computedLimit;
		// Example: a limit of 65536 on a 200000-byte file shows the page control, while a file
		// that fits within one limit never shows it.
		if (computedLimit < viewer.fileLength) {
			viewer.pageInfo.setVisibility(0);
			viewer.pageInfo.setOnClickListener(new TextViewerSeekBarClickListener(viewer));
		}
		viewer.loadFile(0);
	}

	@Override
	public Object apply(Object uriObj) {
		final Uri uri = (Uri) uriObj;
		final int[][] block_ranges = TextViewer.UNICODE_BLOCK_RANGES;
		final TextViewer viewer = this.viewer;
		// The returned path is the value accept later receives.
		return FileUtil.getPathFromUri(viewer, uri);
	}
}
