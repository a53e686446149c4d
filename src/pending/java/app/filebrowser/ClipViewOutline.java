package app.filebrowser;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Clips a wrapping {@link FrameLayout} to the outline set on it, unless clipping is disabled.
 */
public final class ClipViewOutline extends ConstantFactory {

  /**
   * The outline provider is installed at construction, before any clip is applied.
   */
  public ClipViewOutline(FrameLayout view) {
    applyOutlineProvider(view);
  }

  private void applyOutlineProvider(View view) {
    view.setOutlineProvider(new StateValue(2, this));
  }

  @Override
  public final void applyClip(FrameLayout frameLayout) {
    // When disabled, a plain invalidate redraws unclipped. Otherwise invalidateOutline makes the
    // provider compute the outline again.
    frameLayout.setClipToOutline(!clipDisabled);
    if (clipDisabled) {
      frameLayout.invalidate();
    } else {
      frameLayout.invalidateOutline();
    }
  }

  @Override
  public final boolean isClipDisabled() {
    return clipDisabled;
  }
}
