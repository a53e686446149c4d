// Stand-in for ExoPlayer's MediaLoadData under the name the merged runnable uses (id.TaskRunnable kind 10):
// another name of l2.x_2; no members are read.
package events;

public class MediaData extends l2.x_2 {
}
