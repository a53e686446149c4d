/*
 * One segment of a Shape (graphics-shapes' Feature in the app's copy): transform gives the same
 * segment with its points mapped through the point transformer.
 */
package vector;

import functions.PointFactory;

public abstract class Segment {
    public abstract Segment transform(PointFactory transformer);
}
