/*
 * Stand-in for kotlinx.coroutines' JobImpl (what Job() makes) under its short name h1_2: a
 * completable job without a parent; it is a real JobImpl.
 */
package s00;

import kotlinx.coroutines.JobImpl;

public class h1_2 extends JobImpl {
    public h1_2() {
        super(null);
    }

    public h1_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
