/*
 * Holds a JS reply proxy in a final field. BackgroundTask kind 0 builds one from its argument.
 */
package feature.flags;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Holds a {@link JsReplyProxyBoundaryInterface}. */
public final class ReplyProxyWrapper {
  public final JsReplyProxyBoundaryInterface proxy;

  public ReplyProxyWrapper(JsReplyProxyBoundaryInterface proxy) {
    this.proxy = proxy;
  }

}
