/*
 * Epoxy model that binds one OnelineItem into the viewholder_oneline_with_icon layout through
 * Android data binding. Builder-style setters store the item and four optional listeners and
 * return this for chaining. item() and the four listener setters each call OooOoo before writing
 * their field. A full bind (OooooOO) writes the item into binding variable 2 and throws if the
 * layout rejects it. A bind against a previous model (OooooOo) rewrites it only when the item
 * differs. equals and hashCode use the item but only whether each listener is present, and Oooo0
 * clears all five fields.
 */
package com.tellevo.file;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.OooO_2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OooOO0O_2;
import com.airbnb.epoxy.EpoxyViewHolder;

import items.OnelineItem;

public class OnelineWithIconModel extends OooOO0O_2
        implements GeneratedModel<OooOO0O_2.OooO00o_2>, OnelineWithIconBindingModelBuilder {
    /**
     * Listeners count in equals and hashCode only by whether they are set, so swapping one
     * non-null listener for another leaves two models equal.
     */
    public OnModelBoundListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> boundListener;
    public OnModelUnboundListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> unbindListener;
    public OnModelVisibilityStateChangedListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> visibilityStateListener;
    public OnModelVisibilityChangedListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> visibilityListener;
    /**
     * The only data value pushed into the binding; null is allowed, and every comparison of it is
     * null-safe.
     */
    public OnelineItem item;

    public OnelineWithIconModel() {
        super(0);
    }

    @Override
    public void OooO0o0(EpoxyController epoxyController) {
        // The model is added to the controller before OooO0o is called with that same controller.
        epoxyController.addInternal(this);
        OooO0o(epoxyController);
    }

    @Override
    @LayoutRes
    public int OooOO0O() {
        return R.layout.viewholder_oneline_with_icon;
    }

    @Override
    public void OooooOO(OooO_2 binding) {
        // 2 is the data binding variable id of "item"
        if (!binding.o0000ooO(2, item)) {
            // A false return from o0000ooO is treated as a fatal mismatch between this model and
            // the layout, so every full bind fails the same way until the layout is fixed.
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void OooooOo(final OooO_2 binding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff against, so the full bind
        // runs instead.
        if (!(previousModel instanceof OnelineWithIconModel)) {
            OooooOO(binding);
            return;
        }
        OnelineWithIconModel that = (OnelineWithIconModel) previousModel;
        // Rebinds only when the items differ. If both are null, or item.equals(that.item) is true,
        // the set call is skipped; if exactly one side is null, it runs.
        if ((item != null ? !item.equals(that.item) : that.item != null)) {
            binding.o0000ooO(2, item);
        }
    }

    @Override
    public void Oooo0oo(final OooOO0O_2.OooO00o_2 object) {
        // super.Oooo0oo runs first, and the unbind listener is notified after it.
        super.Oooo0oo(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(final OooOO0O_2.OooO00o_2 object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Oooo runs after the bound listener, with the message for changes made during binding, so
        // it comes after anything the listener did to the model.
        Oooo("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OooOO0O_2.OooO00o_2 object, final int position) {
        // Runs before binding, with the message for changes made between adding the model to the
        // controller and binding it.
        Oooo("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnelineWithIconModel)) {
            return false;
        }
        // The superclass fields must match first; after that each listener is compared only as
        // null or non-null, and the item by null-safe equals.
        if (!super.equals(o)) {
            return false;
        }
        OnelineWithIconModel that = (OnelineWithIconModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((item != null ? !item.equals(that.item) : that.item != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 rather than its own hash, which keeps hashCode consistent with
        // equals. For example, two models with equal items and each with some bound listener
        // produce the same hash.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnelineWithIconBindingModel_{item=" + item + "}" + super.toString();
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(long id) {
        return OooOOoo(id);
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(long id, long id2) {
        return OooOo00(id, id2);
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key) {
        return OooOo0(key);
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key, long id) {
        return OooOo0O(key, id);
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return OooOo0o(key, otherKeys);
    }

    @Override
    public OnelineWithIconBindingModelBuilder id(@Nullable Number[] ids) {
        return OooOo(ids);
    }

    @Override
    public OnelineWithIconBindingModelBuilder layout(@LayoutRes int res) {
        return OooOoOO(res);
    }

    @Override
    public OnelineWithIconBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return Oooo0oO(spanSizeCallback);
    }

    @Override
    public OnelineWithIconModel Oooo0oO(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Writes the callback straight into the inherited field o0oO0O0o rather than calling the
        // superclass method.
        o0oO0O0o = spanSizeCallback;
        return this;
    }

    @Override
    public OnelineWithIconModel OooOOoo(long id) {
        super.OooOOoo(id);
        return this;
    }

    @Override
    public OnelineWithIconModel Oooo0o0(boolean show) {
        super.Oooo0o0(show);
        return this;
    }

    @Override
    public OnelineWithIconModel OooOo00(long firstId, long secondId) {
        super.OooOo00(firstId, secondId);
        return this;
    }

    @Override
    public OnelineWithIconModel OooOo0(@Nullable CharSequence key) {
        super.OooOo0(key);
        return this;
    }

    @Override
    public OnelineWithIconModel OooOo0O(@Nullable CharSequence key, long secondId) {
        super.OooOo0O(key, secondId);
        return this;
    }

    @Override
    public OnelineWithIconModel OooOo0o(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.OooOo0o(key1, otherKeys);
        return this;
    }

    @Override
    public OnelineWithIconModel OooOoOO(@LayoutRes int layout) {
        super.OooOoOO(layout);
        return this;
    }


    public OnelineItem getItem() {
        return item;
    }

    @Override
    public OnelineWithIconModel OooOo(@Nullable Number... id) {
        super.OooOo(id);
        return this;
    }

    @Override
    public OnelineWithIconModel Oooo0OO() {
        // Oooo0OO and OooOOo0 are shorthands that pass true and false to Oooo0o0 and return this.
        Oooo0o0(true);
        return this;
    }

    @Override
    public void Oooo00O(int visibility, final OooOO0O_2.OooO00o_2 object) {
        // Each visibility callback is forwarded only when its listener is set; with none set, both
        // visibility hooks do nothing.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibility);
        }
    }

    @Override
    public void Oooo000(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final OooOO0O_2.OooO00o_2 object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public OnelineWithIconModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> listener) {
        // Like item() and the other listener setters, it calls OooOoo before replacing the field.
        OooOoo();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public OnelineWithIconModel OooOOo0() {
        Oooo0o0(false);
        return this;
    }


    @Override
    public OnelineWithIconModel onBind(OnModelBoundListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> listener) {
        OooOoo();
        boundListener = listener;
        return this;
    }


    @Override
    public OnelineWithIconModel onUnbind(OnModelUnboundListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> listener) {
        OooOoo();
        unbindListener = listener;
        return this;
    }


    @Override
    public OnelineWithIconModel onVisibilityChanged(OnModelVisibilityChangedListener<OnelineWithIconModel, OooOO0O_2.OooO00o_2> listener) {
        OooOoo();
        visibilityListener = listener;
        return this;
    }

    @Override
    public OnelineWithIconModel item(OnelineItem item) {
        OooOoo();
        // A new item changes equals and hashCode, and on the next bind against a previous model
        // OooooOo writes it to binding variable 2.
        this.item = item;
        return this;
    }

    @Override
    public OnelineWithIconModel Oooo0() {
        // All four listeners and the item are cleared before super.Oooo0 runs, and the method
        // returns this so it can start a fresh chain.
        boundListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        item = null;
        super.Oooo0();
        return this;
    }

}
