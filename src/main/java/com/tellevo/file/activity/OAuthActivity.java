/*
 * An Activity whose constructor creates an OAuthHelper and whose onCreate only calls the
 * superclass.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.os.Bundle;

import e30.OAuthHelper;

public final class OAuthActivity extends Activity {
    public OAuthActivity() {
        new OAuthHelper();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
