/*
 * Runs one of the two loops behind DecoderService, chosen by mode: 0 owns the LocalServerSocket
 * and feeds accepted clients into socketQueue, and any other value drains that queue into the
 * executor. The loops share only the queue, the serverSocket field and the static running flag,
 * and each ends once that flag is false. DecoderService.onCreate starts mode 0 on a plain thread
 * and mode 1 on the pool.
 */
package decoder.service;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.util.Log;

import app.dispatch4.TaskRunner;

public final class SocketLoop implements Runnable {
    public final int mode;
    public final DecoderService service;

    public SocketLoop(DecoderService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Accepts clients and queues them for the handler loop until the service stops.
                DecoderService decoderService = this.service;
                try {
                    // If the name is already bound, the constructor throws and the outer catch
                    // logs it; no client is accepted then, while the dispatch loop keeps waiting
                    // on an empty queue.
                    decoderService.serverSocket = new LocalServerSocket(decoderService.getServiceName());
                    while (DecoderService.running.get()) {
                        try {
                            LocalServerSocket serverSocket = decoderService.serverSocket;
                            // Blocks until a client connects; a failure is logged and the loop
                            // tries again while running is true.
                            LocalSocket accept = serverSocket.accept();
                            // The deque has no capacity bound, so putFirst never waits and
                            // accepting is not held up by slow handlers.
                            decoderService.socketQueue.putFirst(accept);
                        } catch (Throwable e) {
                            if (DecoderService.running.get()) {
                                e.printStackTrace();
                            } else {
                                Log.e("AbsDecoderService", "Accept error", e);
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.e("AbsDecoderService", "Server socket error", e);
                } finally {
                    LocalServerSocket localServerSocket = decoderService.serverSocket;
                    if (localServerSocket != null) {
                        try {
                            localServerSocket.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    // Cleared so that onDestroy skips the close when this loop has already ended.
                    decoderService.serverSocket = null;
                }
                return;
            default:
                // Hands each queued client to the executor.
                DecoderService decoderService2 = this.service;
                while (DecoderService.running.get()) {
                    try {
                        // takeFirst blocks until a socket is queued. If the executor has been shut
                        // down, execute throws, the generic catch logs it, and the loop repeats
                        // until running is false.
                        decoderService2.executor.execute(new TaskRunner(18, decoderService2, (LocalSocket) decoderService2.socketQueue.takeFirst()));
                    } catch (InterruptedException e) {
                        // Restores the interrupt status that shutdownNow set, then leaves the loop
                        // for good.
                        Thread.currentThread().interrupt();
                        break;
                    } catch (Exception e) {
                        Log.e("AbsDecoderService", "Handle socket error", e);
                    }
                }
                Log.e("AbsDecoderService", "isRunning=" + DecoderService.running.get());
                return;
        }
    }
}
