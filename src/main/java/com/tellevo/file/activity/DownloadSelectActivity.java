/*
 * Shows a confirmation dialog for downloading a URI. The URI comes from the launching intent; when
 * the intent carries none, the user types it in. onCreate first resolves a Download folder under
 * external storage and reads the intent data into uriString. It then inflates
 * dialog_download_confirm, fills in the URL, file info and target path, and shows the dialog with
 * OK and cancel listeners. loadFileInfo is static and sends its result to a given TextView through
 * a ViewResultCallback.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import callbacks.ViewResultCallback;

import cn.talbetor.common.FileUtil;

import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.view.FilteringTextWatcher;

import app.support4.DownloadSnapshots;

import app.dialog.OnDismissHandler;

import fz.c_2;

import hz.f_2;

import java.io.File;

import app.callbacks.ActivityCallbacks;
import app.callbacks.DownloadFolderPicker;

import oz.e_2;

import settings.GlobalConfig;

import app.ui2.DialogClickListener2;
import app.ui2.MultiActionClickListener;

import wy.b;

public class DownloadSelectActivity extends RequestActivity {
  public static final int NO_FLAG = 0;
  public String uriString;
  public String downloadDir;
  public static final int DEFAULT_ID = 0;

  public DownloadSelectActivity() {
    super(1);
  }

  /**
   * Returns at once for an empty or null url or a null view, so no lookup starts. Otherwise the
   * chain ends in a ViewResultCallback bound to textView.
   */
  public static void loadFileInfo(final TextView textView, String url) {
    if (TextUtils.isEmpty(url) || textView == null) {
      return;
    }
    new f_2(b.e(url), new ActivityCallbacks(6), 2)
        .k(e_2.b)
        .f(yy.b.a())
        .i(new c_2(new ViewResultCallback(2, textView), new ActivityCallbacks(7), dz.c_2.b));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If no external storage path comes back, downloadDir keeps that value and the Download step
    // is skipped. Otherwise it becomes that path plus Download, and the folder is created when
    // absent.
    downloadDir = FileUtil.getExternalStoragePath(DownloadSelectActivity.this);
    if (!TextUtils.isEmpty(downloadDir)) {
      File downDir = new File(downloadDir, "Download");
      if (!downDir.exists()) {
        downDir.mkdirs();
      }
      downloadDir = downDir.getAbsolutePath();
    }
    DownloadSnapshots.appContext = getApplicationContext();
    GlobalConfig.value = 300;
    Intent mIntent = getIntent();
    Uri data = null;
    if (mIntent != null) {
      data = mIntent.getData();
      if (data != null) {
        uriString = data.toString();
      }
    }

    DialogClickListener2 originListener = new DialogClickListener2(3, this);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_download_confirm, null);
    TextView downUrlTv = (TextView) view.findViewById(R.id.download_url);
    EditText urlEt = (EditText) view.findViewById(R.id.urlEt);
    TextView fileInfoTv = (TextView) view.findViewById(R.id.fileInfo);
    urlEt.addTextChangedListener(new FilteringTextWatcher(this, fileInfoTv));
    // A URI from the intent starts the file info lookup at once. Without one, the URL field is
    // made visible for typing, and the watcher added above feeds the same info view.
    if (!TextUtils.isEmpty(uriString)) {
      loadFileInfo(fileInfoTv, uriString);
    } else {
      urlEt.setVisibility(View.VISIBLE);
    }
    EditText pathEt = (EditText) view.findViewById(R.id.download_path);
    pathEt.setText(downloadDir);
    pathEt.setOnClickListener(new DownloadFolderPicker(DownloadSelectActivity.this, pathEt));
    // OK goes to this listener with the URL field, and cancel goes to DialogClickListener2. The
    // header text is empty when uriString is null.
    MultiActionClickListener d = new MultiActionClickListener(3, this, urlEt);
    // data url
    downUrlTv.setText(uriString != null ? "download " + uriString + " ?" : "");
    kk.b builder = new kk.b(DownloadSelectActivity.this, R.style.RoundShapeTheme);
    builder.N(R.string.nav_download);
    androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
    params.u = view;
    params.p = new OnDismissHandler(6, this);

    builder.L(R.string.alert_dialog_ok, d);
    builder.J(R.string.cancel, originListener);
    builder.G();
  }

  @Override
  public final void onRequestResult(Request request, Bundle bundle) {}
}
