/*
 * Saved view state holding the parent's state, a color and an alpha flag, so they survive state
 * save and restore.
 */
package com.vanniktech.ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

public final class ColorPickerViewState extends View.BaseSavedState implements Parcelable {

  public final Parcelable parentState;
  public final int color;
  public final boolean showAlpha;

  public ColorPickerViewState(final Parcelable parentState, final int color, final boolean showAlpha) {
    super(parentState);
    this.parentState = parentState;
    this.color = color;
    this.showAlpha = showAlpha;
  }

  /**
   * Writes the parent state, then the color, then the flag as 1 or 0; reading must follow this
   * same order.
   */
  @Override public final void writeToParcel(final Parcel dest, final int flags) {
    dest.writeParcelable(parentState, flags);
    dest.writeInt(this.color);
    dest.writeInt(this.showAlpha ? 1 : 0);
  }

  public static final Parcelable.Creator<ColorPickerViewState> CREATOR = new ParcelCreator(20);
}
