// Plain stand-in for the consent SDK's info-update failure listener (user messaging platform, not served): it keeps the app's acknowledgement listener; with no consent service there is no failure to report.
package app.dispatch;

public class TaggedCallback {
    public final int kind;
    public final Object listener;

    public TaggedCallback(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onConsentInfoUpdateFailure(Object formError) {
    }
}
