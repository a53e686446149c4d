/*
 * Client for the ModuleInstall API that turns requested optional module APIs into an
 * ApiFeatureRequest and submits it as a remote call. createFeatureRequest checks the input first.
 * installModules and loadModules return at once when the request lists no features. Otherwise they
 * fill a call builder with a feature, a method key and a holder carrying this client and the
 * request, and pass it to c.
 */
package app.moduleinstall;

import android.content.Context;

import androidx.fragment.app.o0;

import app.holder.TaskHolder;
import app.holder.TypedHolder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;

import th.ApiOptionsBuilder;
import th.Options;
import th.g_2;
import th.k_2;

import uh.m_2;

import com.google.android.gms.common.internal.Preconditions;

import app.support4.ba_2;

public class ModuleInstallClient extends g_2 {
    public ModuleInstallClient(Context context, o0 notifier, TypedHolder api,
                        Options options, th.f_2 settings) {
        super(context, notifier, api, options, settings);
    }

    public static final TypedHolder API = new TypedHolder("ModuleInstall.API", new LocationServicesFactory(0), new ApiOptionsBuilder());

    public static final ApiFeatureRequest createFeatureRequest(k_2... apis) {
        int length = apis.length;
        // An empty call fails here with IllegalArgumentException, and a null entry with
        // NullPointerException, before any request is built.
        Preconditions.checkArgument(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            Preconditions.checkNotNull(apis[i], "Requested API must not be null.");
        }
        return featureRequestOf(Arrays.asList(apis), false);
    }

    /** The served ApiFeatureRequest's package-private factory (zaa), called by its real name. */
    private static ApiFeatureRequest featureRequestOf(java.util.List apis, boolean urgent) {
        try {
            // Looked up by exact name and parameter types; if the method is absent or blocked, the
            // ReflectiveOperationException becomes an IllegalStateException.
            java.lang.reflect.Method method = ApiFeatureRequest.class.getDeclaredMethod("zaa", java.util.List.class, boolean.class);
            method.setAccessible(true);
            return (ApiFeatureRequest) method.invoke(null, apis, urgent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final kj.q_2 installModules(k_2... apis) {
        final ApiFeatureRequest createFeatureRequest = createFeatureRequest(apis);
        if (createFeatureRequest.getApiFeatures().isEmpty()) {
            // With no features there is nothing to install, so a response built from true and 0 is
            // returned through ba_2.e without any remote call.
            return ba_2.e(new ModuleAvailabilityResponse(true, 0));
        }

        m_2 builder = androidx.media3.session.m_2.a();
        builder.d = new Feature[]{si.g_2.e};
        // 27301 here and 27302 in loadModules separate the two calls; keep each paired with its
        // method.
        builder.e = 27301;
        builder.b(false);
        // Install uses a TypedHolder, where loadModules uses a TaskHolder; both get 3, this client
        // and the request.
        builder.a = new TypedHolder(3, this, createFeatureRequest);

        return c(0, builder.a());
    }

    public final kj.q_2 loadModules(k_2... apis) {
        final ApiFeatureRequest createFeatureRequest = createFeatureRequest(apis);
        if (createFeatureRequest.getApiFeatures().isEmpty()) {
            // The empty case here yields null rather than an availability response.
            return ba_2.e(null);
        }

        m_2 builder = androidx.media3.session.m_2.a();
        builder.d = new Feature[]{si.g_2.e};
        builder.e = 27302;
        builder.b(false);
        builder.a = new TaskHolder(3, this, createFeatureRequest);
        return c(0, builder.a());
    }
}
