/*
 * Stand-in for Glide's BaseRequestOptions in the letters of the other version of the app's Glide
 * copy (ImageRequests, GlideRequestOptions): the same options as ta.a, with x skipMemoryCache,
 * y theme, z transform(t, required), B and C transform(t) and D the last no-argument option.
 */
package ta;

import android.content.res.Resources;

public class a_2 extends a {
    public a_2 a(a_2 other) {
        return (a_2) super.a(other);
    }

    public a_2 x(boolean skip) {
        return (a_2) super.y(skip);
    }

    public a_2 y(Resources.Theme theme) {
        return (a_2) super.z(theme);
    }

    public a_2 z(ka.j_2 transformation, boolean required) {
        return (a_2) super.A(transformation, required);
    }

    public a_2 B(ka.j_2 transformation) {
        return C(transformation);
    }
    public a_2 C(ka.j_2 transformation) {
        return z(transformation, true);
    }

    public a_2 D() {
        return (a_2) super.E();
    }
}
