/*
 * One short name for several roles (R6): the flag snapshot result jg_2(snapshot, status) of
 * MultiHandler.loadFlagSnapshot (a the flags, b the status); the thin barcode detector
 * jg_2(context, options, logger), a plain stand-in since the on-device barcode engine is not served
 * (never loaded, finds no barcodes); the tab-layout mediator jg_2(tabLayout, pager, strategy) of
 * AllFilesFilterActivity (b attached, f the pager's adapter, d() fills the tabs from the adapter, each
 * configured by the strategy); and the card stack's observer target, whose d() is the same refill.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.barcode.BarcodeDetectorDelegate;
import app.input.InputFrame;

public final class jg_2 implements BarcodeDetectorDelegate {
    public final Object a;
    public boolean b;
    public final Object c;
    public final Object e;
    public Object f;

    public jg_2(Object snapshot, Object status) {
        this.a = snapshot;
        this.c = status;
        this.e = null;
    }

    public jg_2(Context context, Object options, Object logger) {
        this.a = context;
        this.c = options;
        this.e = logger;
    }

    public jg_2(TabLayout tabLayout, ViewPager2 pager, Object strategy) {
        this.a = tabLayout;
        this.c = pager;
        this.e = strategy;
    }

    /* Fills the tab layout with one tab for each item of the pager's adapter. */
    public void d() {
        if (!(a instanceof TabLayout)) {
            return;
        }
        TabLayout tabLayout = (TabLayout) a;
        ViewPager2 pager = (ViewPager2) c;
        tabLayout.removeAllTabs();
        if (f instanceof RecyclerView.Adapter) {
            int count = ((RecyclerView.Adapter) f).getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                if (e instanceof TabLayoutMediator.TabConfigurationStrategy) {
                    ((TabLayoutMediator.TabConfigurationStrategy) e).onConfigureTab(tab, i);
                }
                tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                int current = Math.min(pager.getCurrentItem(), tabLayout.getTabCount() - 1);
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(current));
                }
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public ArrayList detectBarcodes(InputFrame message) {
        return new ArrayList();
    }
}
