/*
 * Declares the chainable setters that an Epoxy data-binding model for a header row exposes when
 * built inside an Epoxy build scope. Each method returns the builder, so calls chain. The id
 * overloads give the row its stable identity, layout and spanSizeOverride shape how it is drawn,
 * and genre supplies its data. The listener methods receive the concrete HeaderBindingModel_ and
 * its DataBindingHolder, so callbacks can reach both the model and the bound views.
 */
package com.tellevo.file;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import model.Genre;

/**
 * A builder interface for the header data binding model.
 */
@EpoxyBuildScope
public interface HeaderBindingModelBuilder {

    /**
     * The id overloads take strings, longs or numbers, so a row can be keyed by whatever
     * identifies it; equal keys mean the same row.
     */
    HeaderBindingModelBuilder id(@Nullable CharSequence key);

    /** Sets a listener that is called when this model is bound to a view. */
    public HeaderBindingModelBuilder onBind(OnModelBoundListener<HeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
            listener);

    HeaderBindingModelBuilder onUnbind(OnModelUnboundListener<HeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    HeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderBindingModel_,
            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    HeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
            listener);

    HeaderBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    HeaderBindingModelBuilder id(@Nullable Number... keys);

    HeaderBindingModelBuilder id(long id);

    HeaderBindingModelBuilder id(long key1, long key2);

    /**
     * Overrides the layout resource the model inflates.
     */
    HeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

    HeaderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
            spanSizeOverride);

    HeaderBindingModelBuilder genre(Genre genre);

    /**
     * Two forms of the header click handler: this one gets only the clicked view.
     */
    HeaderBindingModelBuilder onHeaderExpandedByClick(View.OnClickListener onHeaderExpandedByClick);

    /**
     * This form also receives the model and its holder.
     */
    HeaderBindingModelBuilder onHeaderExpandedByClick(OnModelClickListener<HeaderBindingModel_,
            com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
}
