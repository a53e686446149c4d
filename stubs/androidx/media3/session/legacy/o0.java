// Stand-in for media3's legacy MediaSessionManager.RemoteUserInfo under the short name ObjectPair uses: the same as n0_2
// (package name a, process id b, negative when unknown, and user id c).
package androidx.media3.session.legacy;

public final class o0 extends n0_2 {
    public o0(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
