/*
 * Stand-in for OkHttp's Protocol under the short name g0_2 (the app carries a renamed OkHttp
 * copy): the protocols a connection negotiates, each with its ALPN name, as http.Protocol under
 * its other name, with SPDY_3 as well.
 */
package d30;

public enum g0_2 {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    private final String protocol;

    g0_2(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
