/*
 * Stand-in for OkHttp's Protocol under the name the callers use (the app carries its own copy of
 * OkHttp): the protocols a connection may speak, each with the name it is negotiated by.
 */
package net;

public enum Payload {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    public final String protocol;

    Payload(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
