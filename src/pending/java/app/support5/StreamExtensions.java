/*
 * Each method passes its argument and the label "<this>" to g00.k_2.f, then wraps the argument in
 * a new w30 object. sourceOf also pairs the stream with a new w30.c0_2.
 */
package app.support5;

import java.io.InputStream;

/* The class "StreamExtensions" wraps sinks, sources and input streams. */
public abstract class StreamExtensions {
   public static final w30.t_2 bufferSink(w30.y_2 sink) {
      g00.k_2.f(sink, "<this>");
      return new w30.t_2(sink);
   }

   public static final w30.u_2 bufferSource(w30.a0_2 source) {
      g00.k_2.f(source, "<this>");
      return new w30.u_2(source);
   }

   public static final w30.o_2 sourceOf(InputStream inputStream) {
      g00.k_2.f(inputStream, "<this>");
      return new w30.o_2(inputStream, new w30.c0_2());
   }
}
