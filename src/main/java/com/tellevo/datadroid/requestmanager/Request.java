/*
 * Holds one request for the request service: an integer request type, a keep-alive flag and typed
 * extras, sent to the service inside an Intent as a Parcelable. Each put method first drops any
 * earlier entry under the same key. It then appends the key to keys, its type code to types and
 * the value to extras, so the three stay aligned by index in insertion order. Equality and hashing
 * use the request type and the stored values, which lets RequestManager use a Request as a map key
 * to find a matching request already running. The parcel constructor reads fields back in the
 * order writeToParcel writes them.
 */
package com.tellevo.datadroid.requestmanager;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.common.AppUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import parcel.IndexedCreator;

public final class Request implements Parcelable {
    /**
     * Part of equals and hashCode, so changing it on a request already stored in RequestManager's
     * map changes how that map finds it.
     */
    public int requestType;
    /**
     * Not part of equality; when an equal request is sent again with this set, RequestManager
     * copies true onto the running receiver.
     */
    public boolean keepAlive;
    // Keys in insertion order, with the value type code of each key at the same index.
    public final ArrayList keys;
    /**
     * Integer codes used by equals: 1 boolean, 2 byte, 3 char, 4 short, 5 int, 6 long, 7 float, 8
     * double, 9 String, 10 CharSequence, 11 Parcelable, 12 Serializable; any other code makes
     * equals throw.
     */
    public final ArrayList types;
    public Bundle extras;
    /**
     * The same values under the names the request service and its jobs read: a, type and id are
     * requestType, e and params are the extras Bundle itself. Set where requestType and extras
     * are set.
     */
    public int a;
    public int type;
    public int id;
    public Bundle e;
    public Bundle params;

    public static final Parcelable.Creator<Request> CREATOR = new IndexedCreator(29);

    /**
     * Starts with empty keys, types and extras. The aliases point at the same Bundle object as
     * extras, so a put shows up through each of them.
     */
    public Request(int requestType) {
        this.requestType = -1;
        this.keepAlive = false;
        this.keys = new ArrayList();
        this.types = new ArrayList();
        this.extras = new Bundle();

        this.requestType = requestType;
        this.a = requestType;
        this.type = requestType;
        this.id = requestType;
        this.e = this.extras;
        this.params = this.extras;
    }

    /** Sets the class loader the extras read parcelables back with (RequestService passes its own). */
    public final void setClassLoader(ClassLoader classLoader) {
        // Needed before reading custom Parcelable or Serializable extras of a request rebuilt from
        // a parcel, because the parcel constructor calls readBundle without a loader.
        extras.setClassLoader(classLoader);
    }

    public final int getRequestType() {
        return requestType;
    }

    public final String getString(String key) {
        return extras.getString(key);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Always stores under the fixed key file_length with type code 6, so a second call replaces
     * the first; after putLong(100) then putLong(2048) only 2048 remains.
     */
    public final void putLong(long value) {
        String key = "file_length";
        removeKey(key);
        this.keys.add(key);
        this.types.add(6);
        this.extras.putLong(key, value);
    }


    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Request)) {
            return false;
        } else {
            Request otherRequest = (Request) other;
            ArrayList otherKeys = otherRequest.keys;
            Bundle otherExtras = otherRequest.extras;
            if (this.requestType == otherRequest.requestType && this.keys.size() == otherKeys.size()) {
                int i = 0;

                for (int size = this.keys.size(); i < size; ++i) {
                    String key = (String) this.keys.get(i);
                    if (!otherKeys.contains(key)) {
                        return false;
                    }

                    int type = ((Integer) this.types.get(i)).intValue();
                    if (((Integer) otherRequest.types.get(otherKeys.indexOf(key))).intValue() != type) {
                        return false;
                    }

                    Point screenSize;
                    Object value;
                    Parcelable parcelable;
                    boolean baseFlag;
                    switch (((Integer) this.types.get(i)).intValue()) {
                        case 1:
                            if (this.extras.getBoolean(key) != otherExtras.getBoolean(key)) {
                                return false;
                            }
                            break;
                        case 2:
                            if (this.extras.getByte(key) != otherExtras.getByte(key)) {
                                return false;
                            }
                            break;
                        case 3:
                            if (this.extras.getChar(key) != otherExtras.getChar(key)) {
                                return false;
                            }
                            break;
                        case 4:
                            if (this.extras.getShort(key) != otherExtras.getShort(key)) {
                                return false;
                            }
                            break;
                        case 5:
                            if (this.extras.getInt(key) != otherExtras.getInt(key)) {
                                return false;
                            }
                            break;
                        case 6:
                            if (this.extras.getLong(key) != otherExtras.getLong(key)) {
                                return false;
                            }
                            break;
                        case 7:
                            // Float and double use !=, so two NaN values count as different and
                            // 0.0 counts as equal to -0.0.
                            if (this.extras.getFloat(key) != otherExtras.getFloat(key)) {
                                return false;
                            }
                            break;
                        case 8:
                            if (this.extras.getDouble(key) != otherExtras.getDouble(key)) {
                                return false;
                            }
                            break;
                        case 9:
                            value = this.extras.getString(key);
                            Object otherValue = otherExtras.getString(key);
                            screenSize = AppUtils2.screenSize;
                            // Object codes compare with equals: two nulls are equal, and a null
                            // against a value is not.
                            if (value == null) {
                                baseFlag = otherValue == null;
                            } else {
                                baseFlag = value.equals(otherValue);
                            }

                            if (!baseFlag) {
                                return false;
                            }
                            break;
                        case 10:
                            value = this.extras.getCharSequence(key);
                            otherValue = otherExtras.getCharSequence(key);
                            screenSize = AppUtils2.screenSize;
                            if (value == null) {
                                baseFlag = otherValue == null;
                            } else {
                                baseFlag = value.equals(otherValue);
                            }

                            if (!baseFlag) {
                                return false;
                            }
                            break;
                        case 11:
                            parcelable = this.extras.getParcelable(key);
                            Parcelable otherParcelable = otherExtras.getParcelable(key);
                            screenSize = AppUtils2.screenSize;
                            if (parcelable == null) {
                                baseFlag = otherParcelable == null;
                            } else {
                                baseFlag = parcelable.equals(otherParcelable);
                            }

                            if (!baseFlag) {
                                return false;
                            }
                            break;
                        case 12:
                            value = this.extras.getSerializable(key);
                            Serializable otherSerializable = otherExtras.getSerializable(key);
                            screenSize = AppUtils2.screenSize;
                            if (value == null) {
                                baseFlag = otherSerializable == null;
                            } else {
                                baseFlag = value.equals(otherSerializable);
                            }

                            if (!baseFlag) {
                                return false;
                            }
                            break;
                        default:
                            // Reached for a code outside 1 to 12, such as one read from a parcel;
                            // the put methods here add only 1, 6, 9, 11 and 12.
                            throw new IllegalArgumentException("The type of the field is not a valid one");
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public final void putParcelable(String key, Parcelable value) {
        // Re-putting a key moves it to the end of keys, since removeKey drops its old position
        // before the append.
        removeKey(key);
        this.keys.add(key);
        this.types.add(11);
        this.extras.putParcelable(key, value);
    }

    public final void putSerializable(String key, Serializable value) {
        removeKey(key);
        this.keys.add(key);
        this.types.add(12);
        this.extras.putSerializable(key, value);
    }

    public final void putString(String key, String value) {
        removeKey(key);
        this.keys.add(key);
        this.types.add(9);
        this.extras.putString(key, value);
    }

    @Override
    public final int hashCode() {
        // Hashes a set of the request type and every stored value, so key order does not matter
        // and repeated values collapse. Example: type 5 with "a" under two keys hashes the set {5,
        // "a"}, the same as type 5 with one key holding "a".
        HashSet list = new HashSet();
        list.add(this.requestType);

        for (int i = 0; i < this.keys.size(); ++i) {
            String key = (String) this.keys.get(i);
            list.add(this.extras.get(key));
        }

        return list.hashCode();
    }

    // put, h and f are putString / putParcelable under the callers' other spellings; setSize is
    // putLong ("file_length").
    public final void put(String key, String value) {
        putString(key, value);
    }

    public final void put(String key, Parcelable value) {
        putParcelable(key, value);
    }

    public final void h(String key, String value) {
        putString(key, value);
    }

    public final void f(String key, Parcelable value) {
        putParcelable(key, value);
    }

    public final void setSize(long value) {
        putLong(value);
    }

    public final Object get(String key) {
        return extras.get(key);
    }

    public final void putBoolean(String key, boolean value) {
        removeKey(key);
        this.keys.add(key);
        this.types.add(1);
        this.extras.putBoolean(key, value);
    }

    /**
     * Removes the same index from keys and types so the lists stay aligned; an absent key leaves
     * everything unchanged.
     */
    public final void removeKey(String key) {
        if (this.keys.contains(key)) {
            int index = this.keys.indexOf(key);
            this.keys.remove(index);
            this.types.remove(index);
            this.extras.remove(key);
        }

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes type, keepAlive as 1 or 0, keys, the count of type codes followed by each code,
        // then extras; the flags argument is not used.
        parcel.writeInt(requestType);
        parcel.writeInt(keepAlive ? 1 : 0);
        parcel.writeStringList(keys);
        parcel.writeInt(types.size());

        for (int index = 0; index < types.size(); ++index) {
            parcel.writeInt((Integer) types.get(index));
        }

        parcel.writeBundle(extras);
    }

    /**
     * Must read in exactly the order and count that writeToParcel writes, or every later field is
     * misread.
     */
    public Request(Parcel parcel) {
        this.requestType = -1;
        this.keepAlive = false;
        this.keys = new ArrayList();
        this.types = new ArrayList();
        this.extras = new Bundle();
        this.requestType = parcel.readInt();
        this.keepAlive = parcel.readInt() == 1;
        parcel.readStringList(this.keys);
        int typesCount = parcel.readInt();

        for (int i = 0; i < typesCount; ++i) {
            this.types.add(parcel.readInt());
        }

        // readBundle is called without a class loader, so custom extras need setClassLoader before
        // they are read.
        this.extras = parcel.readBundle();
        // The aliases are set again because extras now points at the Bundle read from the parcel,
        // not the one created above.
        this.a = this.requestType;
        this.type = this.requestType;
        this.id = this.requestType;
        this.e = this.extras;
        this.params = this.extras;
    }
}
