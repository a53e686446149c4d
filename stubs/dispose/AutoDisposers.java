/*
 * Stand-in for AutoDispose's autoDisposable under the name the folder chooser calls: converterFor
 * gives the served converter for a scope, as a ScopedConverter whose applyTo binds an Observable
 * to the scope (the converter's apply).
 */
package dispose;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ParallelFlowableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.parallel.ParallelFlowable;

public final class AutoDisposers {
    private AutoDisposers() {
    }

    public static <T> AutoDisposeConverter<T> converterFor(CompletableSource scope) {
        return new ScopedConverter<>(AutoDispose.autoDisposable(scope));
    }

    public static final class ScopedConverter<T> implements AutoDisposeConverter<T> {
        private final AutoDisposeConverter<T> converter;

        ScopedConverter(AutoDisposeConverter<T> converter) {
            this.converter = converter;
        }

        public ObservableSubscribeProxy<T> applyTo(Observable<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public ObservableSubscribeProxy<T> apply(Observable<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public FlowableSubscribeProxy<T> apply(Flowable<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public ParallelFlowableSubscribeProxy<T> apply(ParallelFlowable<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public MaybeSubscribeProxy<T> apply(Maybe<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public SingleSubscribeProxy<T> apply(Single<T> upstream) {
            return converter.apply(upstream);
        }

        @Override
        public CompletableSubscribeProxy apply(Completable upstream) {
            return converter.apply(upstream);
        }
    }
}
