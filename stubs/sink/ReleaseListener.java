// Stand-in for the media3 audio sink's release listener under the name the merged runnable uses
// (id.TaskRunnable kind 7): another name of e2.p_2.
package sink;

public interface ReleaseListener extends e2.p_2 {
}
