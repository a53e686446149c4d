/*
 * Abstract Epoxy model base whose subclasses bind and unbind an item at a given position.
 */
package com.tellevo.file;

public abstract class ItemModelBase extends com.airbnb.epoxy.b0_2 {
    public abstract void bindItem(int position, Object item);
    public abstract void unbindItem(int position, Object item);
}
