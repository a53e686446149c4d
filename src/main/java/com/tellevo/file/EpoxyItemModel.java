/*
 * Epoxy model base that subclasses fill in with bind and unbind hooks taking an int and an object.
 */
package com.tellevo.file;

public abstract class EpoxyItemModel extends com.airbnb.epoxy.EpoxyModel {

    public abstract void bindItem(int i, Object o);

    public abstract void unbindItem(int i, Object o);
}
