/*
 * Plain stand-in for the hotspot's HTTP server as the receive screen holds it: the screen never
 * starts one, it only stops whatever it holds when it goes away.
 */
package httpserver;

public class HotspotHttpServer {
    private volatile boolean running;

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
