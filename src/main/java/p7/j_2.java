package p7;

import kotlinx.coroutines.JobImpl;
import s00.v1_2;
import s00.y_2;

/*
 * WorkManager's constraint tracking listen(...) in the app's renamed copy, as a plain stand-in:
 * the copy's constraints tracker and its controllers are not in the tree, so the tracking job it
 * returns watches nothing and stays active until the scheduler cancels it (the served
 * coroutines JobImpl does the job's work).
 */
public final class j_2 extends JobImpl implements v1_2 {

    private j_2() {
        super(null);
    }

    /** Starts tracking the spec's constraints for the listener; returns the tracking job. */
    public static v1_2 a(Object tracker, t7.q_2 workSpec, y_2 dispatcher, s7.b listener) {
        return new j_2();
    }
}
