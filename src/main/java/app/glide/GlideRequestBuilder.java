/*
 * Extends q_2 from the Glide package, and its overrides call the parent and cast the result back
 * to GlideRequestBuilder, so chained calls keep this type and can reach its extra helpers. Each
 * cast holds only while the parent returns this builder or another instance of this class;
 * anything else throws ClassCastException. A few overrides route to a different parent method, and
 * l changes this builder in place instead of copying it.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.q_2;
import com.bumptech.glide.s_2;

import da.o_2;

import java.io.File;

import ka.j_2;
import ka.n_2;

public final class GlideRequestBuilder extends q_2 {

  public GlideRequestBuilder(com.bumptech.glide.d_2 glide, s_2 manager, Class resourceClass, Context context) {
    super(glide, manager, resourceClass, context);
  }

  /**
   * E, D and I_2 keep the parent's behaviour and only narrow the return type.
   */
  @Override
  public final q_2 E() {
    return (GlideRequestBuilder) super.E();
  }

  @Override
  public final ta.a_2 D() {
    return (GlideRequestBuilder) super.D();
  }

  @Override
  public final q_2 F_2(ta.a_2 o) {
    return (GlideRequestBuilder) super.F_2(o);
  }

  @Override
  public final q_2 I_2() {
    return (GlideRequestBuilder) super.I_2();
  }


  @Override
  public final q_2 N(File o) {
    // A File goes through Q, the same path P uses for any Object, not through the parent's N.
    return (GlideRequestBuilder) Q(o);
  }

  @Override
  public final q_2 O(Integer o) {
    return (GlideRequestBuilder) super.O(o);
  }

  @Override
  public final q_2 P(Object o) {
    return (GlideRequestBuilder) Q(o);
  }

  @Override
  public final q_2 M(Uri o) {
    return (GlideRequestBuilder) super.M(o);
  }

  public final GlideRequestBuilder R() {
    // Applies the parent's e with the constant o_2.a.
    return (GlideRequestBuilder) super.e(o_2.a);
  }

  public final GlideRequestBuilder W() {
    // Shorthand for x with true: the memory cache is skipped.
    return (GlideRequestBuilder) x(true);
  }

  // W and R under the names the chat list's icon load uses.
  public final GlideRequestBuilder applyIconOptions() {
    return W();
  }

  public final GlideRequestBuilder finishRequest() {
    return R();
  }

  @Override
  public final ta.a_2 a(ta.a_2 o) {
    // a delegates to the parent's F_2, so a and F_2 give the same result here.
    return (GlideRequestBuilder) super.F_2(o);
  }

  @Override
  public final GlideRequestBuilder h(int o) {
    return (GlideRequestBuilder) super.h(o);
  }

  @Override
  public final GlideRequestBuilder i(int o) {
    return (GlideRequestBuilder) super.i(o);
  }

  @Override
  public final ta.a_2 c_3() {
    // c_3 and clone both return the result of the parent's I_2.
    return (GlideRequestBuilder) super.I_2();
  }

  @Override
  public final Object clone() {
    return (GlideRequestBuilder) super.I_2();
  }

  @Override
  public final ta.a_2 d(Class o) {
    return (GlideRequestBuilder) super.d(o);
  }

  @Override
  public final ta.a_2 e(o_2 o) {
    return (GlideRequestBuilder) super.e(o);
  }

  @Override
  public final ta.a_2 f(n_2 o) {
    // Routes through v with the key n_2.g.
    return (GlideRequestBuilder) v(n_2.g, o);
  }


  @Override
  public final ta.a_2 C(j_2 o) {
    // Forwards to z with true as the second argument.
    return (GlideRequestBuilder) z(o, true);
  }

  @Override
  public final ta.a_2 l() {
    // No copy is made: field o is set on this builder and the same instance is returned, so every
    // holder of it sees the change.
    GlideRequestBuilder clone = this;
    clone.o = true;
    return clone;
  }

  @Override
  public final ta.a_2 m() {
    return (GlideRequestBuilder) super.m();
  }

  @Override
  public final ta.a_2 n() {
    return (GlideRequestBuilder) super.n();
  }

  @Override
  public final ta.a_2 o() {
    return (GlideRequestBuilder) super.o();
  }

  @Override
  public final ta.a_2 q(int i, int i2) {
    return (GlideRequestBuilder) super.q(i, i2);
  }

  @Override
  public final GlideRequestBuilder r(int i) {
    return (GlideRequestBuilder) super.r(i);
  }

  @Override
  public final ta.a_2 s() {
    return (GlideRequestBuilder) super.s();
  }

  @Override
  public final ta.a_2 v(ba.g_2 pref, Object value) {
    return (GlideRequestBuilder) super.v(pref, value);
  }

  @Override
  public final ta.a_2 w(com.bumptech.glide.load.Key o) {
    return (GlideRequestBuilder) super.w(o);
  }

  @Override
  public final ta.a_2 x(boolean i) {
    return (GlideRequestBuilder) super.x(i);
  }

  @Override
  public final ta.a_2 y(Resources.Theme theme) {
    return (GlideRequestBuilder) super.y(theme);
  }


  /**
   * Calls the parent's w directly; the result matches w, whose override only casts.
   */
  public final GlideRequestBuilder addFetchKey(wa.d_2 key) {
    return (GlideRequestBuilder) super.w(key);
  }

  /**
   * Same effect as W, but it goes through the parent's x rather than the override.
   */
  public final GlideRequestBuilder skipMemoryCache() {
    return (GlideRequestBuilder) super.x(true);
  }
}
