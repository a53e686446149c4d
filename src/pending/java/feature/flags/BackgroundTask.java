/*
 * Runs one of several blocking jobs selected by kind, casting arg to the type that branch expects,
 * so a mismatched pair fails with ClassCastException. Task branches turn failures into TaskResult
 * values and report them to a listener while holding the task object's monitor. Other branches
 * wrap a reply proxy, open a stream, probe a process, fetch settings JSON or check for a previous
 * crash marker.
 */
package feature.flags;

import android.text.TextUtils;
import android.util.Log;

import androidx.media3.session.m3_2;

import com.topjohnwu.superuser.internal.n0_2;
import com.topjohnwu.superuser.internal.p0_2;
import com.topjohnwu.superuser.internal.v0_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Callable;

import documents.DocumentSource;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONObject;

import app.core3.ResourceHolder;
import app.crash.UploadCallbacks;
import app.crash.UploadTask;
import app.crash.UploadTaskHolder;
import app.filechange.ActionDispatcher;
import app.support4.StreamUtils;
import app.task2.TaggedHolder;
import app.util3.ItemComparator;
import crash.upload.ControlPanelBinding;
import error.LoadException;
import loader.ResultLoader;
import media.thumb.ThumbLoaderOwner;
import results.LoadResult;
import crashsettings.SettingsQuery;
import tasks.ActionClickListener;
import tasks.ActionRunner;
import tasks.TaskException;
import tasks.TaskResult;
import tasks.TransferClient;
import threads.ThreadChecks;

public final class BackgroundTask implements Callable
{

public BackgroundTask(int i, Object obj)
{
    kind = i;
    arg = obj;
}

@Override
public final Object call()
    throws IOException
{
    ActionRunner actionrunner;
    TransferClient transferclient;
    // Success flag for kind 3, set to 1 when a result is present.
    int byte0 = 0;
    // Kind 5's answer: 1 when the shell runs as uid 0, otherwise 0.
    int i;
    switch(kind)
    {
    case 0: // '\0'
        return new ReplyProxyWrapper((JsReplyProxyBoundaryInterface)arg);

    case 8: // '\b'
        ResultLoader resultloader = (ResultLoader)arg;
        LoadResult loadresult;
        try
        {
            loadresult = resultloader.load();
        }
        catch(LoadException loadexception)
        {
            // A load failure becomes a LoadResult carrying the exception, so this branch returns
            // instead of throwing.
            loadresult = new LoadResult(1, loadexception);
        }
        return loadresult;

    case 1: // '\001'
        ActionClickListener actionclicklistener4 = (ActionClickListener)arg;
        try
        {
            m3_2 dataholder2 = actionclicklistener4.execute();
            // The callback is read and invoked while holding the object's monitor. Only
            // TaskException is caught here, so any other throwable leaves call without a callback.
            synchronized(actionclicklistener4)
            {
                ItemComparator callback = actionclicklistener4.callback;
                if(callback != null)
                {
                    callback.onSuccess(dataholder2);
                }
            }
            return new TaskResult(dataholder2);
        }catch(TaskException taskexception)
        {
            synchronized(actionclicklistener4)
            {
                ItemComparator callback = actionclicklistener4.callback;
                if(callback != null)
                {
                    callback.onFailure(taskexception);
                }
            }
            return new TaskResult(taskexception);
        }

    case 2: // '\002'
        transferclient = (TransferClient)arg;

        TaskResult k2;
        try
        {
            m3_2 dataholder1 = transferclient.execute();
            k2 = new TaskResult(dataholder1);
        }
        catch(TaskException taskexception)
        {
            k2 = new TaskResult(taskexception);
        }
        catch(Throwable throwable)
        {
            // Any other throwable is wrapped as TaskException code 6, so the listener gets either
            // a result or an error.
            TaskException taskexception1 = new TaskException(6, null, throwable);
            k2 = new TaskResult(taskexception1);
        }
        synchronized(transferclient)
        {
            UploadCallbacks listener = (UploadCallbacks)transferclient.listener;
            if(listener != null)
            {
                m3_2 dataholder = k2.result;
                // A non-null result picks onSuccess. Otherwise the stored error goes to onFailure.
                boolean flag = false;
                if(dataholder != null)
                    flag = true;
                if(flag)
                {
                    listener.onSuccess(dataholder);
                } else
                {
                    TaskException taskexception2 = k2.error;
                    listener.onFailure(taskexception2);
                }
            }
            return k2;
        }

    case 3: // '\003'
        actionrunner = (ActionRunner)arg;
        TaskResult k;
        try
        {
            // A runner with nothing pending starts fresh with false. One with pending work resumes
            // with true.
            m3_2 dataholder3 = actionrunner.pending == null ? actionrunner.start(false) : actionrunner.resume(true);
            k = new TaskResult(dataholder3);
        }
        catch(TaskException taskexception)
        {
            k = new TaskResult(taskexception);
        }
        catch(Throwable throwable1)
        {
            TaskException taskexception3 = new TaskException(6, null, throwable1);
            k = new TaskResult(taskexception3);
        }
        synchronized(actionrunner)
        {
            UploadCallbacks listener1 = actionrunner.listener;
            if(listener1 != null)
            {
                m3_2 dataholder4 = k.result;
                if(dataholder4 != null)
                    byte0 = 1;
                if(byte0 != 0)
                {
                    listener1.onSuccess(dataholder4);
                } else
                {
                    TaskException taskexception4 = k.error;
                    listener1.onFailure(taskexception4);
                }
            }
            return k;
        }

    case 4: // '\004'
        return com.airbnb.lottie.m_2.d((ByteArrayInputStream)arg, null);

    case 6: // '\006'
        // Opens the file for reading. A missing file throws FileNotFoundException out of call.
        return new FileInputStream((File)arg);

    case 5: // '\005'
        p0_2 shell = (p0_2)arg;
        n0_2 stdout = shell.g;
        OutputStream outputstream = shell.f;
        try
        {
            // exitValue returns only once the process has ended, so a return here means the
            // process is dead. While the process runs, exitValue throws
            // IllegalThreadStateException, which is the normal path into the probe below.
            shell.e.exitValue();
            throw new IOException("Created process has terminated");
        }
        catch(IllegalThreadStateException illegalthreadstateexception)
        {
            // the process is still running, so check that it is a shell
            StreamUtils.drain(stdout);
            // Pending output on both streams is discarded first, so the lines read below answer
            // the commands written here.
            StreamUtils.drain(shell.h);
            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(stdout));
            try
            {
                outputstream.write("echo SHELL_TEST\n".getBytes(StandardCharsets.UTF_8));
                outputstream.flush();
                String s = bufferedreader.readLine();
                // The echoed marker must come back on the first line read, or the process is
                // rejected as not a shell.
                if(TextUtils.isEmpty(s) || !s.contains("SHELL_TEST"))
                    throw new IOException("Created process is not a shell");
                outputstream.write("id\n".getBytes(StandardCharsets.UTF_8));
                outputstream.flush();
                String s1 = bufferedreader.readLine();
                if(!TextUtils.isEmpty(s1) && s1.contains("uid=0"))
                {
                    synchronized(v0_2.class)
                    {
                        v0_2.b = 2;
                    }
                    // Changes the working directory to this process's user.dir, quoted, so later
                    // commands resolve paths from the same place.
                    outputstream.write(("cd " + StreamUtils.quote(System.getProperty("user.dir")) + "\n").getBytes(StandardCharsets.UTF_8));
                    outputstream.flush();
                    i = 1;
                } else
                {
                    i = 0;
                }
            }
            catch(Throwable throwable3)
            {
                try
                {
                    // Closing the reader also closes stdout. A failure while closing is attached
                    // as suppressed, so the original error is rethrown.
                    bufferedreader.close();
                }
                catch(Throwable throwable4)
                {
                    throwable3.addSuppressed(throwable4);
                }
                throw throwable3;
            }
            bufferedreader.close();

            return Integer.valueOf(i);

        }

    case 7: // '\007'
        ThumbLoaderOwner thumbloaderowner = (ThumbLoaderOwner)((DocumentSource)arg).controller;
        ActionDispatcher settingscall = (ActionDispatcher)thumbloaderowner.settingsCall;
        SettingsQuery settingsrequest = (SettingsQuery)thumbloaderowner.settingsRequest;
        String s2 = (String)settingscall.target;
        ThreadChecks.checkBlockingThread();
        JSONObject settingsjson1 = null;
        try
        {
            // Builds a request for the target string with query parameters taken from the settings
            // query. It adds fixed User-Agent and token headers, plus further headers from
            // addCrashlyticsHeaders.
            HashMap queryparams = ActionDispatcher.crashReportParams(settingsrequest);
            ResourceHolder request = new ResourceHolder();
            request.primary = s2;
            request.secondary = queryparams;
            request.extra = new HashMap();
            request.putEntry("User-Agent", "Crashlytics Android SDK/21.1.0");
            request.putEntry("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            ActionDispatcher.addCrashlyticsHeaders(request, settingsrequest);
            String s4 = "Requesting settings from " + s2;
            // Each message is built first but logged only if that level is enabled for the tag.
            if(Log.isLoggable("FirebaseCrashlytics", 3))
                Log.d("FirebaseCrashlytics", s4, null);
            String s3 = "Settings query params were: " + queryparams;
            if(Log.isLoggable("FirebaseCrashlytics", 2))
                Log.v("FirebaseCrashlytics", s3, null);
            settingsjson1 = settingscall.parseSettingsResponse(request.fetchUrl());
        }
        catch(IOException ioexception3)
        {
            // A failed request is logged, and the branch returns null instead of throwing.
            Log.e("FirebaseCrashlytics", "Settings request failed.", ioexception3);
        }
        return settingsjson1;

    default:
        UploadTaskHolder uploadtaskholder = (UploadTaskHolder)arg;
        UploadTask FirebaseCrashlyticsController = uploadtaskholder.uploadTask;
        ThreadChecks.checkBackgroundThread();
        TaggedHolder taggedholder = FirebaseCrashlyticsController.crashMarker;
        ControlPanelBinding crashlyticsreportdatacapturelistener = (ControlPanelBinding)taggedholder.second;
        String s5 = (String)taggedholder.first;
        File file = crashlyticsreportdatacapturelistener.getFile(s5);
        boolean flag2;
        // A marker left by an earlier run is deleted once found and reported as true, so that
        // marker is reported only once.
        if(file.exists())
        {
            flag2 = true;
            if(Log.isLoggable("FirebaseCrashlytics", 2))
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            ((ControlPanelBinding)taggedholder.second).getFile(s5).delete();
            return Boolean.valueOf(flag2);
        } else
        {
            // Without a marker, the result is true only if a current session exists and the native
            // component holds crash data for it.
            String s6 = FirebaseCrashlyticsController.getCurrentSessionId();
            flag2 = false;
            if(s6 != null)
            {
                flag2 = FirebaseCrashlyticsController.nativeComponent.hasCrashDataForSession(s6);
            }
            return Boolean.valueOf(flag2);
        }
    }


}

/**
 * Selects the switch branch in call. Values without a case fall to the crash-marker check.
 */
public final int kind;
/**
 * Input for the chosen branch, cast to the type that branch expects.
 */
public final Object arg;

}
