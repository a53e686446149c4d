package androidx.media3.session;

/*
 * A task queued for one connected controller, replayed with that controller's info.
 */
public interface s3_2 {
    void a(n2_2 controllerInfo);
}
