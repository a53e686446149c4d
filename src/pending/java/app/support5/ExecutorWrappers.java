package app.support5;

import java.util.concurrent.Executor;

/* The class "ExecutorWrappers" returns the given executor unchanged when it is tm.f0_2.INSTANCE and otherwise wraps it together with the given owner. */
public abstract class ExecutorWrappers {
   public static Executor wrapExecutor(Executor executor, tm.i0_2 owner) {
      // A null executor fails here with a NullPointerException, before the comparison.
      executor.getClass();
      if (executor == tm.f0_2.INSTANCE) {
         return executor;
      }
      return new tm.w0_2(executor, owner);
   }
}
