/*
 * Maps a shape through a matrix into a new shape, and hands out cached usage loggers from a shared
 * service factory that is created lazily. getOrCreate builds the factory on its first call and
 * stores it in the public static field, and later calls reuse it.
 */
package app.support4;

import android.graphics.Matrix;

import java.util.List;

import app.util3.ServiceFactory;
import functions.PointFactory;
import geometry.Bounds;
import lists.ListBuilder;
import loaders.FileTreeLoader;
import vector.Segment;
import vector.Shape;

public abstract class PathTransforms {

    public static ServiceFactory instances;


    /**
     * Returns a copy of the shape whose segments and offset are mapped through the matrix.
     */
    public static Shape transformPath(Shape shape, Matrix matrix) {

        PointFactory pProducer = new PointFactory(14, new float[2], matrix);
        // The shape's x and y are packed into one long and passed with the same point factory as
        // the segments; the result supplies the new shape's offset.
        long bounds_ = MathUtils.computeBounds(Bounds.pack(shape.x, shape.y), pProducer);
        ListBuilder build = FileTreeLoader.newBuilder();
        List commands = shape.segments;
        int size = commands.size();
        for (int i = 0; i < size; i++) {
            Segment segment = (Segment) commands.get(i);
            // Segments are transformed in list order, so the new shape keeps the original segment
            // order.
            build.add(segment.transform(pProducer));
        }
        ListBuilder list = FileTreeLoader.build(build);
        float x_ = MathUtils.getX(bounds_);
        float y_ = MathUtils.getY(bounds_);

        return new Shape(list, x_, y_);
    }

    /**
     * Returns the cached logger for the given name, creating the shared factory on first use.
     */
    public static synchronized ModuleUsageLogger getOrCreate(String name) {

        int setFlags = 0 | 1;
        byte flags = (byte)(setFlags | 2 | 2);
        if (flags == 3) {
            LoggingOptions options = new LoggingOptions(name, 1);
            ServiceFactory factory = instances;
            // The field is read once without the lock; if it is still null, the class lock is
            // taken and the field is checked again before creation, so only one factory is ever
            // built.
            if (factory == null) {
                synchronized (PathTransforms.class) {
                    if (instances == null) {
                        instances = new ServiceFactory(2);
                    }

                    return (ModuleUsageLogger)instances.getOrCreateCached(options);
                }
            }

            return (ModuleUsageLogger)factory.getOrCreateCached(options);
        } else {
            StringBuilder missing = new StringBuilder();
            if ((flags & 1) == 0) {
                missing.append(" enableFirelog");
            }

            if ((flags & 2) == 0) {
                missing.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
    }

}
