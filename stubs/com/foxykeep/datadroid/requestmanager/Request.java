// Stand-in for DataDroid (not served): a parcelable request: its type and named parameters.
package com.foxykeep.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class Request implements Parcelable {
    private final int requestType;
    private final Bundle params;

    public Request(int requestType) {
        this.requestType = requestType;
        this.params = new Bundle();
    }

    private Request(Parcel in) {
        requestType = in.readInt();
        params = in.readBundle(Request.class.getClassLoader());
    }

    public int getRequestType() {
        return requestType;
    }

    public Request put(String name, String value) {
        params.putString(name, value);
        return this;
    }

    public Request put(String name, int value) {
        params.putInt(name, value);
        return this;
    }

    public Request put(String name, long value) {
        params.putLong(name, value);
        return this;
    }

    public Request put(String name, boolean value) {
        params.putBoolean(name, value);
        return this;
    }

    public Request put(String name, Parcelable value) {
        params.putParcelable(name, value);
        return this;
    }

    public Request put(String name, Serializable value) {
        params.putSerializable(name, value);
        return this;
    }

    public String getString(String name) {
        return params.getString(name);
    }

    public int getInt(String name) {
        return params.getInt(name);
    }

    public long getLong(String name) {
        return params.getLong(name);
    }

    public boolean getBoolean(String name) {
        return params.getBoolean(name);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String name) {
        return (T) params.getParcelable(name);
    }

    /** Any parameter, whatever its kind (the remote-file operations read their file this way). */
    public Object އ(String name) {
        return params.get(name);
    }

    public Serializable getSerializable(String name) {
        return params.getSerializable(name);
    }

    /** Lets the receiving side unmarshal values of its own classes. */
    public void setClassLoader(ClassLoader loader) {
        params.setClassLoader(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestType);
        dest.writeBundle(params);
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel source) {
            return new Request(source);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };
}
