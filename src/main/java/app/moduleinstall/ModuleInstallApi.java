package app.moduleinstall;

import android.content.Context;

import androidx.fragment.app.o0;

import app.holder.TypedHolder;

import th.Options;

/**
 * The module install client as its remote calls see it: the same client, reached under the name
 * of its API.
 */
public class ModuleInstallApi extends ModuleInstallClient {
    public ModuleInstallApi(Context context, o0 notifier, TypedHolder api, Options options, th.f_2 settings) {
        super(context, notifier, api, options, settings);
    }
}
