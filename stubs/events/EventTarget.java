// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher under the name the merged runnable uses
// (id.TaskRunnable kinds 9 and 10): another name of l2.j_2, with its window index and media period id open
// under the names these callers read.
package events;

public class EventTarget extends l2.j_2 {
    public final int windowIndex;
    public final Object periodId;

    public EventTarget(int windowIndex, Object periodId) {
        super(windowIndex, periodId);
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
