/*
 * Stand-in for Play In-App Review's ReviewException under its short name a (the copy Whale inlines
 * builds it from an error code or from a Status): an ApiException with that status.
 */
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a extends ApiException {
    public a(int errorCode) {
        this(new Status(errorCode));
    }

    public a(Status status) {
        super(status);
    }
}
