/*
 * Stand-in for RxJava's PublishSubject under the name the event bus uses: emit hands an event to
 * every current subscriber, subscribe adds one (later subscribers don't get earlier events). It
 * hands on to the subject held in its state.
 */
package bus;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class EventSubject implements ObservableSource<Object> {
    public final SubjectState state;

    public EventSubject(SubjectState state) {
        this.state = state;
    }

    public void emit(Object value) {
        this.state.subject.onNext(value);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.state.subject.subscribe(observer);
    }
}
