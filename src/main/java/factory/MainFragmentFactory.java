/*
 * Makes the file list page that a host activity sets up and loads itself (the recent-files
 * screen asks for the "recent" root): the browser's list page for that root, as the documents
 * screen's page is made (FileFragments.newRestrictedFragment): no refresh or options menu, the
 * flag tells whether its display may change. It holds the root and flag it was made with (in its
 * arguments), shows the items its host hands it and takes no back key.
 */
package factory;

import android.os.Bundle;

import fragments.MainFragment;

public final class MainFragmentFactory {
    public static final String ARG_ROOT = "root";
    public static final String ARG_FLAG = "flag";

    private MainFragmentFactory() {
    }

    public static MainFragment newInstance(String root, boolean flag) {
        Page page = new Page();
        Bundle args = new Bundle();
        args.putString(ARG_ROOT, root);
        args.putBoolean(ARG_FLAG, flag);
        args.putString("path", root);
        args.putString("session_uid", root);
        args.putBoolean("refreshAble", false);
        args.putBoolean("changeAble", flag);
        args.putBoolean("showOptionsMenu", false);
        page.setArguments(args);
        return page;
    }

    /** The page newInstance makes: setup reads the root and flag back from its arguments. */
    public static final class Page extends MainFragment {
        public String root;
        public boolean flag;

        public Page() {
        }

        @Override
        public void setup() {
            Bundle args = getArguments();
            if (args != null) {
                this.root = args.getString(ARG_ROOT);
                this.flag = args.getBoolean(ARG_FLAG);
            }
        }

        @Override
        public void load() {
        }

        @Override
        public boolean handleBackPressed() {
            return false;
        }
    }
}
