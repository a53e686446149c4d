/*
 * Masks password text by handing the view a MaskedCharSequence over the source, after NullChecks
 * rejects a null source or view.
 */
package com.tellevo.file.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import checks.NullChecks;

public final class BulletPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        NullChecks.checkParameter(charSequence, "source");
        NullChecks.checkParameter(view, "view");
        return new MaskedCharSequence(charSequence);
    }
}
