/*
 * Suspend block of the form field helper (kind 14): hands a form edit (b) on to the helper's edit flow
 * (its seventh value), launched on the helper's background scope.
 */
package i6;

import androidx.pdf.models.FormEditInfo;

import forms.FormFieldHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FormEditEmitBlock implements Function2<Object, Object, Object> {
    public final FormFieldHelper a;
    public final FormEditInfo b;
    public final int kind;

    public FormEditEmitBlock(FormFieldHelper helper, FormEditInfo editInfo, Continuation<?> continuation, int kind) {
        this.a = helper;
        this.b = editInfo;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        MutableSharedFlow<Object> edits = (MutableSharedFlow<Object>) a.getSeventh();
        return edits.emit(b, (Continuation<Object>) continuation);
    }
}
