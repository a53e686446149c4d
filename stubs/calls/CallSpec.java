// Stand-in for Play services' TaskApiCall.Builder (obfuscated in the library) under the name the
// callers use: what a task API call is built from; m_2.a() starts one disabled, not required and
// with method key 0, and the call (m_2) keeps it. It is the location settings click's
// app.apicall.RemoteCallBuilder too (remoteCall, methodKey, build).
package calls;

public final class CallSpec extends app.apicall.RemoteCallBuilder {
    public boolean enabled;
    public boolean required;
    public int key;
}
