package androidx.media3.session.legacy;

/*
 * The legacy media browser service copy's ConnectionRecord: what the service keeps for one
 * connected browser; its callers read the browser's remote user info d (the service's current
 * connection while a browse or search callback runs).
 */
public final class k_2 {
    public final l0 d;

    public k_2(l0 browserInfo) {
        this.d = browserInfo;
    }
}
