/*
 * Receives crash file names and queues each one for upload for a single session, logging the
 * request first. The upload task starts only on SDK 37 and above and only from the app's main
 * process.
 */
package app.crash;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.holder.JwtToken;
import crash.upload.ControlPanelBinding;

import crash.upload.NewUploadSupplier;

import java.util.function.Consumer;

public final class CrashUploadConsumer implements Consumer {
  public final ControlPanelBinding controller;
  public final String sessionId;
  public final androidx.appcompat.app.n_2 config;

  public CrashUploadConsumer(ControlPanelBinding controller, String sessionId, androidx.appcompat.app.n_2 config) {
    this.controller = controller;
    this.sessionId = sessionId;
    this.config = config;
  }

  @Override
  public final void accept(Object fileName) {
    String name = (String) fileName;
    String id = sessionId;
    Log.i("FirebaseCrashlytics", "Queueing " + name + " for upload for session: " + id, null);
    JwtToken uploader = (JwtToken) controller.uploader;
    int level = config.b_2;
    if (Build.VERSION.SDK_INT >= 37) {
      JwtToken holder = uploader;
      Context context = (Context) holder.context;
      String processName = Application.getProcessName();
      String packageName = context.getApplicationInfo().processName;
      // The current process name is compared with the app's declared process name, or with the
      // package name when none is declared. Any other process returns without queueing.
      boolean isMainProcess = packageName != null ? processName.equals(packageName) : processName.equals(context.getPackageName());
      if (!isMainProcess) {
        return;
      }
      // The upload carries the file name, the session id and the level read from the config.
      holder.runTask(new NewUploadSupplier(holder, name, id, level));
    }
  }
}
