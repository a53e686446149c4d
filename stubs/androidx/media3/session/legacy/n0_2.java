// Stand-in for media3's legacy MediaSessionManager.RemoteUserInfo under its short name: the caller's package name
// (a), process id (b, negative when unknown) and user id (c).
package androidx.media3.session.legacy;

public class n0_2 {
    public final String a;
    public final int b;
    public final int c;

    public n0_2(String packageName, int pid, int uid) {
        this.a = packageName;
        this.b = pid;
        this.c = uid;
    }
}
