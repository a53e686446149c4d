/* Stand-in for Epoxy's DataBindingEpoxyModel under the short name OooOO0O_2, with the renamed members the app's generated model overrides and calls, each handing on to the served EpoxyModel: OooOO0O() the default layout, OooooOO / OooooOo set the binding's variables, OooO0o0 addTo, OooO0o the post-add check, OooOOoo / OooOo00 / OooOo0 / OooOo0O / OooOo0o / OooOo the id calls, OooOoOO layout, Oooo0oO spanSizeOverride (kept in o0oO0O0o), Oooo0o0 show, Oooo0OO show, OooOOo0 hide, Oooo0 reset; Oooo0oo unbind, Oooo00O / Oooo000 the visibility calls and Oooo the change check do nothing here. OooO00o_2 is its holder; its binding (a) stays empty, since databinding-runtime is not served. */
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.OooO_2;

public abstract class OooOO0O_2 extends EpoxyModelWithHolder<OooOO0O_2.OooO00o_2> {
    public EpoxyModel.SpanSizeOverrideCallback o0oO0O0o;

    public OooOO0O_2(int layout) {
        super();
    }

    public abstract int OooOO0O();

    public abstract void OooooOO(OooO_2 binding);

    public void OooooOo(OooO_2 binding, EpoxyModel previousModel) {
        OooooOO(binding);
    }

    @Override
    protected int getDefaultLayout() {
        return OooOO0O();
    }

    @Override
    protected OooO00o_2 createNewHolder(ViewParent parent) {
        return new OooO00o_2();
    }

    @Override
    public void bind(OooO00o_2 holder) {
        if (holder.a != null) {
            OooooOO(holder.a);
        }
    }

    public void OooO0o0(EpoxyController controller) {
        addTo(controller);
    }

    /* The check after adding to a controller (addWithDebugValidation's); nothing to check here. */
    public void OooO0o(EpoxyController controller) {
    }

    public void Oooo0oo(OooO00o_2 holder) {
    }

    public void Oooo00O(int visibility, OooO00o_2 holder) {
    }

    public void Oooo000(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OooO00o_2 holder) {
    }

    public void Oooo(String message, int position) {
    }

    public OooOO0O_2 Oooo0oO(EpoxyModel.SpanSizeOverrideCallback callback) {
        o0oO0O0o = callback;
        spanSizeOverride(callback);
        return this;
    }

    public OooOO0O_2 OooOOoo(long id) {
        id(id);
        return this;
    }

    public OooOO0O_2 OooOo00(long firstId, long secondId) {
        id(firstId, secondId);
        return this;
    }

    public OooOO0O_2 OooOo0(CharSequence key) {
        id(key);
        return this;
    }

    public OooOO0O_2 OooOo0O(CharSequence key, long secondId) {
        id(key, secondId);
        return this;
    }

    public OooOO0O_2 OooOo0o(CharSequence key, CharSequence... otherKeys) {
        id(key, otherKeys);
        return this;
    }

    public OooOO0O_2 OooOo(Number... ids) {
        id(ids);
        return this;
    }

    public OooOO0O_2 OooOoOO(int layout) {
        layout(layout);
        return this;
    }

    public OooOO0O_2 Oooo0o0(boolean show) {
        show(show);
        return this;
    }

    public OooOO0O_2 Oooo0OO() {
        show();
        return this;
    }

    public OooOO0O_2 OooOOo0() {
        hide();
        return this;
    }

    public OooOO0O_2 Oooo0() {
        reset();
        return this;
    }

    /* The data-binding holder: a the binding of the item view. */
    public static class OooO00o_2 extends EpoxyHolder {
        public OooO_2 a;
        public View b;

        @Override
        protected void bindView(View itemView) {
            this.b = itemView;
        }
    }
}
