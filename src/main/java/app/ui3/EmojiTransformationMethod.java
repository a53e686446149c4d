/*
 * Wraps an optional TransformationMethod so that its output is run through EmojiManager once emoji
 * data is loaded (load state 1). Focus changes are forwarded to the wrapped method unchanged. In
 * layout editor previews the source text is returned untouched.
 */
package app.ui3;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import emoji.EmojiManager;

/** @noinspection unused*/
public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod transformation;

    public EmojiTransformationMethod(TransformationMethod method) {
        this.transformation = method;
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod method = transformation;
        if (method != null) {
            source = method.getTransformation(source, view);
        }
        // A null result, or any load state other than 1, skips emoji processing; otherwise the
        // text is processed from 0 to its full length.
        return source == null || EmojiManager.get().getLoadState() != 1 ? source : EmojiManager.get().process(0, source.length(), source);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod method = transformation;
        if (method != null) {
            method.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
