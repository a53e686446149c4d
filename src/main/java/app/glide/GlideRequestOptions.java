/*
 * Extends ta.e_2, and its overrides call the parent and cast the result to GlideRequestOptions, so
 * chained option calls keep this type. The casts hold only while the parent returns an instance of
 * this class. F merges another options object through the parent's a, and l sets field o on this
 * instance instead of copying it.
 */
package app.glide;

import android.content.res.Resources;

import da.o_2;

import ka.j_2;
import ka.n_2;

public final class GlideRequestOptions extends ta.e_2 {

  /**
   * Delegates to the parent's a, so F and a give the same result, with F typed for
   * GlideRequestOptions.
   */
  public final GlideRequestOptions F(ta.e_2 options) {
    return (GlideRequestOptions) super.a(options);
  }

  @Override
  public final ta.a_2 D() {
    return (GlideRequestOptions) super.D();
  }

  @Override
  public final ta.a_2 a(ta.a_2 o) {
    return (GlideRequestOptions) super.a(o);
  }

  @Override
  public final ta.a_2 b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  public final ta.a_2 c_3() {
    return (GlideRequestOptions) super.c_3();
  }

  @Override
  public final Object clone() {
    // clone returns the parent's c_3 result, the same as c_3 above.
    return (GlideRequestOptions) super.c_3();
  }

  @Override
  public final ta.a_2 d(Class o) {
    return (GlideRequestOptions) super.d(o);
  }

  @Override
  public final ta.a_2 e(o_2 o) {
    return (GlideRequestOptions) super.e(o);
  }

  @Override
  public final ta.a_2 f(n_2 o) {
    // Routes through v with the key n_2.g, as GlideRequestBuilder.f does.
    return (GlideRequestOptions) v(n_2.g, o);
  }

  @Override
  public final ta.a_2 h(int o) {
    return (GlideRequestOptions) super.h(o);
  }

  @Override
  public final ta.a_2 i(int o) {
    return (GlideRequestOptions) super.i(o);
  }


  @Override
  public final ta.a_2 l() {
    // Sets o on this object and returns it, so the change is visible to every holder of this
    // instance.
    GlideRequestOptions clone = this;
    clone.o = true;
    return clone;
  }


  @Override
  public final ta.a_2 C(j_2 o) {
    // Forwards to z with true, like the builder's C.
    return (GlideRequestOptions) z(o, true);
  }

  @Override
  public final ta.a_2 m() {
    return (GlideRequestOptions) super.m();
  }

  @Override
  public final ta.a_2 n() {
    return (GlideRequestOptions) super.n();
  }

  @Override
  public final ta.a_2 o() {
    return (GlideRequestOptions) super.o();
  }

  @Override
  public final ta.a_2 q(int i, int i2) {
    return (GlideRequestOptions) super.q(i, i2);
  }

  @Override
  public final ta.a_2 r(int o) {
    return (GlideRequestOptions) super.r(o);
  }

  @Override
  public final ta.a_2 s() {
    return (GlideRequestOptions) super.s();
  }

  @Override
  public final ta.a_2 v(ba.g_2 pref, Object value) {
    return (GlideRequestOptions) super.v(pref, value);
  }

  @Override
  public final ta.a_2 w(com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.w(key);
  }

  @Override
  public final ta.a_2 x(boolean flag) {
    return (GlideRequestOptions) super.x(flag);
  }

  @Override
  public final ta.a_2 y(Resources.Theme theme) {
    return (GlideRequestOptions) super.y(theme);
  }
}
