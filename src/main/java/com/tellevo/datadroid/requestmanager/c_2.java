/*
 * The request manager under its short name c_2, as the other copy of the app's manager
 * (com.tellevo.file.RequestManagerHolder) extends it: it is RequestManager, made from the app.
 */
package com.tellevo.datadroid.requestmanager;

import com.tellevo.base.RequestApplication;

public abstract class c_2 extends RequestManager {
    public c_2(RequestApplication app) {
        super(app);
    }
}
