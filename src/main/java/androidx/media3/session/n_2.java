package androidx.media3.session;

/*
 * The session's notification config as the audio player service builds it from its notification
 * builder (a, which holds the channel name), with e the small icon resource it sets.
 */
public final class n_2 {
    /** The default channel name resource of the served DefaultMediaNotificationProvider. */
    public static final int h = DefaultMediaNotificationProvider.DEFAULT_CHANNEL_NAME_RESOURCE_ID;

    public final m_2 a;
    public int e;

    public n_2(m_2 builder) {
        this.a = builder;
    }
}
