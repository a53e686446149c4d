package androidx.media3.session;

/*
 * A marker type of the session copy; its implementers carry it and no caller calls through it.
 */
public interface t4_2 {
}
