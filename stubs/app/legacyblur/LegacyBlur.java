// Stand-in for the BlurView library's RenderScript blur under the name the callers use (not served): blurs the
// bitmap in place with the platform's intrinsic blur (radius clamped to RenderScript's 0 < r <= 25).
package app.legacyblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.blur.BlurStrategy;

@SuppressWarnings("deprecation")
public class LegacyBlur implements BlurStrategy {
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur script;

    public LegacyBlur(Context context) {
        this.renderScript = RenderScript.create(context);
        this.script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        Allocation in = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation out = Allocation.createTyped(renderScript, in.getType());
        script.setRadius(Math.max(0.1f, Math.min(25f, radius)));
        script.setInput(in);
        script.forEach(out);
        out.copyTo(bitmap);
        in.destroy();
        out.destroy();
        return bitmap;
    }

    @Override
    public void destroy() {
        script.destroy();
        renderScript.destroy();
    }
}
