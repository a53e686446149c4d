/*
 * Thread whose run behaviour is fixed by the constructor that built it, recorded in mode. Mode 0
 * sends a ServerService multicast once per second forever, and mode 1 runs the given Runnable at
 * priority 9. Mode 2 drops to priority 19 and waits until interrupted, and mode 3 just runs the
 * Runnable. Mode 4 repeatedly takes entries from TypedDispatcher.awaitTimeout() while holding
 * WatchdogTimeout.lock and calls k() on
 * each.
 */
package com.tellevo.file;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
   public final int mode;

   public WorkerThread() {
      this.mode = 0;
   }

   public WorkerThread(ThreadGroup group, String name) {
      super(group, name);
      this.mode = 2;
   }

   public WorkerThread(Runnable runnable) {
      super(runnable);
      this.mode = 1;
   }

   public WorkerThread(Runnable runnable, String name) {
      super(runnable, name);
      this.mode = 3;
   }

   public WorkerThread(String name) {
      super(name);
      this.mode = 4;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode == 4) {
                  // watchdog loop: fire timed-out entries until the queue head is reached
                  while(true) {
                     // An InterruptedException only restarts the loop, so interrupting never stops
                     // this mode. The return below is its only exit.
                     try {
                        while(true) {
                           androidx.appcompat.app.n_2 companion = app.timeout.WatchdogTimeout.queue;
                           ReentrantLock lock = app.timeout.WatchdogTimeout.lock;
                           // The lock covers only the fetch and the comparison; k() on the result
                           // runs after the lock is released.
                           lock.lock();

                           app.timeout.WatchdogTimeout timedOut;
                           try {
                              timedOut = app.archive.TypedDispatcher.awaitTimeout();
                              // When awaitTimeout() returns the object held in WatchdogTimeout.head, that field is cleared
                              // and the thread ends.
                              if (timedOut == app.timeout.WatchdogTimeout.head) {
                                 app.timeout.WatchdogTimeout.head = null;
                                 return;
                              }
                           } finally {
                              lock.unlock();
                           }

                           // When awaitTimeout() returns null, the loop simply fetches again.
                           if (timedOut != null) {
                              timedOut.k();
                           }
                        }
                     } catch (InterruptedException ignored) {
                     }
                  }
               } else {
                  super.run();
               }
            } else {
               // The values are Linux nice levels: 19 is the lowest priority, and 9 is below the
               // default of 0.
               Process.setThreadPriority(19);
               synchronized(this) {
                  try {
                     while(true) {
                        this.wait();
                     }
                  } catch (InterruptedException ignored) {
                  }
               }
            }
         } else {
            Process.setThreadPriority(9);
            super.run();
         }
      } else {
         // Mode 0 never exits: an interrupt during sleep is printed and the loop goes on.
         // ServerService.instance must therefore stay non-null for the whole life of the thread.
         while(true) {
            ServerService.instance.sendMulticast(false);

            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         }
      }

   }
}
