/*
 * Declares the chainable setters for an Epoxy data-binding model that draws a one-line row with an
 * icon. Every method returns the builder, so calls chain. The id overloads set the row's stable
 * identity, while layout and spanSizeOverride control its view and grid width. item supplies the
 * OnelineItem shown in the row. The bind, unbind and visibility listeners receive the
 * OnelineWithIconModel and its DataBindingHolder.
 */
package com.tellevo.file;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import items.OnelineItem;

/**
 * A builder interface for the one-line-with-icon data binding model.
 */
@EpoxyBuildScope
public interface OnelineWithIconBindingModelBuilder {

    public OnelineWithIconBindingModelBuilder onBind(OnModelBoundListener<OnelineWithIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
            listener);

    /**
     * The id overloads key a row by a string, longs or numbers; equal keys are treated as the same
     * row.
     */
    OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key,long secondaryKey);

    OnelineWithIconBindingModelBuilder onUnbind(OnModelUnboundListener<OnelineWithIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    OnelineWithIconBindingModelBuilder layout(@LayoutRes int layoutRes);

    OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key);

    OnelineWithIconBindingModelBuilder id(@Nullable CharSequence key,@Nullable CharSequence...keys );

    OnelineWithIconBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnelineWithIconModel,com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>listener);

    OnelineWithIconBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnelineWithIconModel,com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>listener);

    /**
     * Lets the row choose its own span count in a grid instead of the default.
     */
    OnelineWithIconBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OnelineWithIconBindingModelBuilder id(long id);

    OnelineWithIconBindingModelBuilder id(long id,long id2);

    OnelineWithIconBindingModelBuilder id(@Nullable Number... key);

    /**
     * The data the row shows.
     */
    OnelineWithIconBindingModelBuilder item(OnelineItem item);
}
