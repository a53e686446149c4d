package androidx.media3.session;

/*
 * The controller of a session task that its callers hand on to the task helper (y4.n); they only
 * name the type.
 */
public class o2_2 {
}
