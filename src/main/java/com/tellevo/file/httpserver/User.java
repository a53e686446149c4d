package com.tellevo.file.httpserver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client of the app's HTTP file server asking for access, as the access prompt and its
 * notification pass it around (also in an intent extra "user"): name, host and info describe the
 * client, token its request, action/type what it asks ("access"), accepted and response the
 * answer. The account fields (userName, password, startPath, permission, description) describe a
 * server account.
 */
public final class User implements Parcelable {
    public String name;
    public String host;
    public String info;
    public String action;
    public String type;
    public String token;
    public String accepted;
    public String response;
    public String userName;
    public String password;
    public String startPath;
    public String permission;
    public String description;
    /** The access answer as the confirm screen and the notification's allow button set it ("true"). */
    public String allowed;

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            User user = new User();
            user.name = parcel.readString();
            user.host = parcel.readString();
            user.info = parcel.readString();
            user.action = parcel.readString();
            user.type = parcel.readString();
            user.token = parcel.readString();
            user.accepted = parcel.readString();
            user.response = parcel.readString();
            user.userName = parcel.readString();
            user.password = parcel.readString();
            user.startPath = parcel.readString();
            user.permission = parcel.readString();
            user.description = parcel.readString();
            user.allowed = parcel.readString();
            return user;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.host);
        parcel.writeString(this.info);
        parcel.writeString(this.action);
        parcel.writeString(this.type);
        parcel.writeString(this.token);
        parcel.writeString(this.accepted);
        parcel.writeString(this.response);
        parcel.writeString(this.userName);
        parcel.writeString(this.password);
        parcel.writeString(this.startPath);
        parcel.writeString(this.permission);
        parcel.writeString(this.description);
        parcel.writeString(this.allowed);
    }
}
