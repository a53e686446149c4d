/*
 * Stand-in for NanoHTTPD's HTTP session under the short name d_2 (NanoHTTPD is not served): one
 * parsed request. g is the method as 1 + its place in GET, PUT, POST, DELETE, HEAD, OPTIONS,
 * TRACE, CONNECT, PATCH; f the decoded path; h the query parameters; i the headers (lower-case
 * names); k the raw query string; l the remote address and m the remote host name; body the request body
 * (ISO-8859-1 text, null without Content-Length).
 */
package fe;

import java.util.HashMap;

public class d_2 {
    public String f;
    public int g;
    public HashMap h;
    public HashMap i;
    public String k;
    public String l;
    public String m;
    public String body;
}
