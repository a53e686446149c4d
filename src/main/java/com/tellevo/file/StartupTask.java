/*
 * Runnable that runs one of several unrelated one-shot jobs, chosen by which. 0 sets up the SD
 * path on the vFISHv instance, 1 calls Silvercarp.exit, and 2 clears the dolphin-greendao-db
 * session and posts FileEvent 10100. 3 stores FoldervLollipop's instance in Whale.foldervInstance,
 * 5 and 6 call FoldervStub methods, and 7 builds a large string and logs its size. 4 does nothing.
 */
package com.tellevo.file;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import app.callbacks.DatabaseHelper;
import app.event.ComponentWrapper;
import app.event.FileEvent;
import app.util.RandomHolder;

import cn.talbetor.folderv.FoldervLollipop;

import com.tellevo.bridge.FoldervStub;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

import silvercarp.Silvercarp;

public final class StartupTask implements Runnable {
   public final int which;

   public StartupTask(int which) {
      this.which = which;
   }

   /**
    * The Whale argument is ignored; this constructor always selects job 2.
    */
   public StartupTask(Whale whale) {
      this.which = 2;
   }

   private final void noop() {
   }

   @Override
   public final void run() {
      int which = this.which;
      if (which == 0) {
         Handler handler = SplashActivity.mainHandler;
         vFISHv.getInstance().initSdPath();
      } else if (which == 1) {
         ExecutorService executor = WebdavService.executor;

         try {
            Silvercarp.exit(886L);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      } else if (which == 2) {
         SparseArray volumeInfos = Whale.volumeInfos;

         try {
            new Bundle();
            DatabaseHelper.getDatabase("dolphin-greendao-db").getSession().clear();
            ComponentWrapper.getInstance().addItem(new FileEvent(10100));
         } catch (Throwable e) {
            e.printStackTrace();
         }
      } else if (which == 3) {
         SparseArray volumeInfos = Whale.volumeInfos;
         FoldervLollipop lollipop = FoldervLollipop.getInstance();
         Whale.foldervInstance = lollipop;
      } else if (which != 4) {
         if (which == 5) {
            FoldervStub.runStopDavServer();
         } else if (which == 6) {
            FoldervStub.runStartDavServer();
         } else if (which == 7) {
            // count lies between 90000 and 149999. Each UUID string is 36 characters, so the
            // builder ends with 36 × count characters, for example 3,240,000 when count is 90000.
            int count = RandomHolder.random.nextInt(60000) + 90000;
            StringBuilder builder = new StringBuilder();

            for(int index = 0; index < count; ++index) {
               String uuid = UUID.randomUUID().toString();
               builder.append(uuid);
            }

            // The two numbers are appended with no separator, so 90000 and 3240000 log as
            // "900003240000".
            StringBuilder message = new StringBuilder();
            message.append(count);
            message.append(builder.length());
            String text = message.toString();
            Log.e("MemoryFragment", text);
         } else {
            // Any other value, meaning 8 or above or negative, only reads
            // datatransport.m_2.a_2 (merged by R8 into AlarmManagerSchedulerBroadcastReceiver).
            int scheduler = datatransport.m_2.a_2;
         }
      }

   }
}
