/*
 * Subclass of c_2 built from a BaseRequest; the static instance holds a shared one and stays null
 * until assigned.
 */
package com.tellevo.file;

import com.tellevo.base.BaseRequest;
import com.tellevo.datadroid.requestmanager.c_2;

public final class RequestManagerHolder extends c_2 {

    public static RequestManagerHolder instance;

    public RequestManagerHolder(BaseRequest baseRequest) {
        super(baseRequest);
    }
}
