/*
 * Bound service that hands one FoldervServiceStub, built in the constructor, to every client, so
 * all binds to this instance share the same binder and its registered callback. The lifecycle
 * callbacks only call FileUtil2.getProcessName and ignore the result.
 */
package com.tellevo.file;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.FileUtil2;

public class FoldervService extends Service
{
    public final FoldervServiceStub stub;
    @Override
    public void onCreate() {
        super.onCreate();		
        FileUtil2.getProcessName(this);
    }

    public FoldervService() {
        this.stub = new FoldervServiceStub();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();		
        FileUtil2.getProcessName(this);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileUtil2.getProcessName(this);
        return super.onStartCommand(intent, flags, startId);
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }
}
