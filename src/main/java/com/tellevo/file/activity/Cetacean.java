/*
 * The activity inflates its layout, installs the toolbar as the action bar, attaches a drawer
 * toggle and then shows a home fragment through a shared navigator bound to the container view.
 * onCreate's order matters: the toolbar must be the action bar before the toggle is built, and the
 * navigator must exist before showFragment uses it. The drawer callbacks pass slide, open and
 * close events to the toggle so its indicator follows the drawer. The request callbacks do
 * nothing.
 */
package com.tellevo.file.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.tellevo.base.BaseFragment;
import com.tellevo.base.BaseRequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.FragmentNavigator;
import com.tellevo.file.R;

import home.HomeFragment;

import databinding.MainBinding;

public class Cetacean extends BaseRequestActivity implements DrawerLayout.DrawerListener {

    public static final String TAG = "Cetacean";
    public MainBinding binding;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Static, so it outlives this activity instance. initFragmentHost builds it again whenever it
     * holds another instance's FragmentManager.
     */
    public static FragmentNavigator fragmentHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.rootView);
        setupToolbar();
        setupDrawer();
        initFragmentHost();
        // Needs both fragmentHost and binding set, which the earlier steps ensure.
        showFragment(new HomeFragment());
    }

    public final void initFragmentHost() {
        FragmentManager manager = getSupportFragmentManager();
        // The check compares references. A recreated activity gets a new FragmentManager, so the
        // stale navigator is replaced. The same activity calling this twice keeps the existing
        // one.
        if (fragmentHost != null && fragmentHost.manager == manager) return;
        fragmentHost = new FragmentNavigator(manager, R.id.container);
    }

    public final void showBackButton() {
        ActionBar bar = getSupportActionBar();
        if (null == bar) return;
        bar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle result) {

    }

    @Override
    public void onRequestResult(Request request,
                                Bundle result,
                                int errorCode) {

    }

    public final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar bar = getSupportActionBar();
        if (null == bar) return;
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setHomeButtonEnabled(true);
    }

    public final void hideBackButton() {
        ActionBar bar = getSupportActionBar();
        if (null == bar) return;
        bar.setDisplayHomeAsUpEnabled(false);
    }

    public final void setupDrawer() {
        binding.drawerLayout.setDrawerListener(this);
        // The toggle is given the toolbar, so setupToolbar must already have run. The same string
        // is used for both the open and close descriptions.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbar,
                R.string.app_name,
                R.string.app_name
        );
        drawerToggle.syncState();
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * The fragment decides through needsBackButton whether the up arrow shows. With no action bar,
     * both branches do nothing.
     */
    public final void showFragment(BaseFragment fragment) {
        boolean isHistory = fragment.needsBackButton();
        if (isHistory) {
            showBackButton();
        } else {
            hideBackButton();
        }
        fragmentHost.show(fragment);
        // Closes any open drawer after navigating, so choosing an entry from the drawer leaves it
        // shut.
        binding.drawerLayout.closeDrawers();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after saved state is restored, so this second sync matches the
        // indicator to a drawer that was restored open.
        drawerToggle.syncState();
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float slideOffset) {
        // slideOffset runs from 0 (closed) to 1 (open). The toggle animates its icon between those
        // states.
        drawerToggle.onDrawerSlide(view, slideOffset);
    }

    @Override
    public void onDrawerOpened(@NonNull View view) {
        drawerToggle.onDrawerOpened(view);
    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
        drawerToggle.onDrawerClosed(view);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        drawerToggle.getClass();
    }

}
