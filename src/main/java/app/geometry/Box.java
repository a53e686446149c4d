/*
 * A bounding box of a tracked object in one keyframe; the track's start and end points are taken
 * from its bottom corners.
 */
package app.geometry;

public class Box {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
