// Stand-in for the Play core HSDP client's posted callbacks under its short name d_2 (the hsdp SDK is
// not served): kind 1 tells the client that the service is connected; the stand-in client has
// nothing waiting on that.
package ol;

public final class d_2 implements Runnable {
    public final h_2 a;
    public final int b;

    public d_2(h_2 client, int kind) {
        this.a = client;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
