/*
 * Play services' sign-in coordinator (the app's copy, under its short name): the callbacks of the
 * connection it signs in for (p), the sign-in client (o), disconnected once the response is
 * handled, and the scopes asked for (m).
 */
package uh;

import java.util.Set;

public class y_2 {
    public k2.f0_2 p;
    public Object o;
    public Set m;
}
