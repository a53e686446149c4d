/*
 * Stand-in for the state of RxJava's PublishSubject under the name the event bus uses: the
 * subject that holds the bus's subscribers (a real, serialized PublishSubject), so events may be
 * emitted from any thread.
 */
package bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class SubjectState {
    public final Subject<Object> subject = PublishSubject.create().toSerialized();
}
