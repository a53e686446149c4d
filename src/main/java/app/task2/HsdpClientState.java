/*
 * One keyframe item of a tracked object: its bounding boxes, first and last used for the path.
 */
package app.task2;

import java.util.List;

public class HsdpClientState {
    public List bounds;

    public List getBounds() {
        return bounds;
    }
}
