/*
 * Builds a ListenableFuture through FutureFactory from a q1_2 object holding the executor, string
 * and callback; a null executor fails the not-null check first.
 */
package app.support4;

import androidx.media3.session.q1_2;
import app.support5.FutureFactory;
import f00.Callback;
import g00.Intrinsics;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ExecutorExtensions {
   public static final ListenableFuture executeAsync(Executor var0, String var1, Callback var2) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      return FutureFactory.create(new q1_2(8, var0, var1, var2));
   }
}
