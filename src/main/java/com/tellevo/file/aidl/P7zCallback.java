/*
 * Empty marker interface that gives a compression callback a binder-backed type.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;

public interface P7zCallback extends IInterface {
}
