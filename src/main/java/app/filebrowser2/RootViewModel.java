/*
 * View model for the root listing. onCreate posts the shared defaultConfig feature set. navigateTo
 * first updates showHiddenFiles and then passes a SuspendTask built from the requested path and
 * this model, together with the view-model scope, to t00.d0_2.x.
 */
package app.filebrowser2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.folder.SuspendTask;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class RootViewModel extends BaseViewModel {

    /**
     * Twelve flags on, two off and a final int. It is shared by every instance and posted
     * unchanged.
     */
    public static final FeatureSet defaultConfig=
            new FeatureSet(true,true,true,true,true,true,true,true,true,true,true,true,false,false,511984005);
    public RootViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
    }

    /**
     * Starts at "/"; navigateTo itself does not change it.
     */
    public String rootPath="/";
    @Override
    public final void onCreate() {
        postFeature(defaultConfig);
    }
    @Override
    public final void refresh() {
        throw null;
    }
    public final void navigateTo(String toPath) {
        Intrinsics.checkNotNullParameter(toPath, "toPath");
        // Settings' "Show hidden files" (preferences_user), read at each listing.
        this.showHiddenFiles = com.tellevo.file.vFISHv.getInstance().getSharedPreferences("preferences_user", 0).getBoolean("key_show_hidden", true);
        t00.d0_2.x(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new SuspendTask(toPath,this,null, 26), 3);
    }
}
