/*
 * A Runnable that HsdpDeepLinkSession queues on the UI thread to call refresh() on the session's
 * serviceManager. Every mode value takes the same path, so mode does not change what run does.
 */
package hsdp;

public final class SessionTask implements Runnable {
    public final HsdpDeepLinkSession session;
    public final int mode;

    public SessionTask(HsdpDeepLinkSession hsdpDeepLinkSession, int i) {
        this.mode = i;
        this.session = hsdpDeepLinkSession;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.session.serviceManager.refresh();
                return;
            case 1:
                this.session.serviceManager.refresh();
                return;
            default:
                this.session.serviceManager.refresh();
                return;
        }
    }
}
