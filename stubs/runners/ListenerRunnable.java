// Stand-in for the media3 audio sink's release notification task under the name the merged runnable uses
// (id.TaskRunnable kind 7 posts it with kind 15): another name of gk.b, which it hands on to.
package runners;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ListenerRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        new gk.b(this.kind, this.owner).run();
    }
}
