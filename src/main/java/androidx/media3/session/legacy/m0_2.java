package androidx.media3.session.legacy;

/*
 * The controller callback of the legacy session that the session's posted connect step hands on to
 * the legacy stub; its callers only name the type.
 */
public class m0_2 {
}
