// Stand-in for Firebase Sessions' session component under the short name x0_2 (Firebase Sessions is not served):
// built from its seven dependencies (a to g) and keeps them; sessions are not served, so it does nothing with them.
package zo;

public class x0_2 {
    public final cp.l_2 a;
    public final p0_2 b;
    public final k0 c;
    public final b1_2 d;
    public final d1.g_2 e;
    public final z_2 f;
    public final vz.h_2 g;

    public x0_2(cp.l_2 api, p0_2 settings, k0 database, b1_2 session, d1.g_2 state, z_2 config, vz.h_2 helper) {
        this.a = api;
        this.b = settings;
        this.c = database;
        this.d = session;
        this.e = state;
        this.f = config;
        this.g = helper;
    }
}
