/*
 * The module that Glide's annotation processor makes for an app, which Glide finds by this name when it starts: it
 * hands the options and the components on to the app's module (MyGlideModule), and its request manager factory hands
 * out the app's own manager (app.fetch.AppRequestManager, as the app's factory ServiceProvider builds it), so that
 * Glide.with gives the manager the image callers cast to.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.fetch.AppRequestManager;

import com.tellevo.file.glide.MyGlideModule;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideModule appModule = new MyGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) -> new AppRequestManager(glide, new qa.g_2() {
            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                lifecycle.removeListener(listener);
            }
        }, treeNode::getDescendants, context);
    }
}
