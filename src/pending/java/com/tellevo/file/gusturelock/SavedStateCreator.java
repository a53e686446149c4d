package com.tellevo.file.gusturelock;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for saving and restoring the state of a lock pattern view.
 */
public final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		// All field reading is left to the SavedState parcel constructor.
		return new LockPatternView.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		// Every slot starts out null, as in any new Java object array.
		return new LockPatternView.SavedState[size];
	}
}
