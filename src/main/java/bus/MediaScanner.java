/*
 * The app's event bus: operations post events (refresh, scan, selection cleared, media found) from
 * any thread, and screens observe the events of one class. Backed by a serialized RxJava
 * PublishSubject, so an observer gets only the events posted after it subscribed.
 */
package bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class MediaScanner {

    private static volatile MediaScanner instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private MediaScanner() {
    }

    public static MediaScanner getInstance() {
        MediaScanner result = instance;
        if (result == null) {
            synchronized (MediaScanner.class) {
                result = instance;
                if (result == null) {
                    result = new MediaScanner();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** Same as {@link #getInstance()}. */
    public static MediaScanner getDefault() {
        return getInstance();
    }

    /** Hands the event to every current observer of its class. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** Same as {@link #post(Object)}. */
    public void scan(Object event) {
        post(event);
    }

    /** The events of eventType posted from now on. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> scan(Class<T> eventType) {
        return toObservable(eventType);
    }
}
