package app.ui3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui2.FtpServerFragment;
import app.ui2.SettingsFragment;
import app.ui2.SftpServerFragment;
import app.webdav.WebDavServerFragment;

import com.tellevo.file.R;

/**
 * Pages of the server screen, one per server: 0 HTTP, 1 FTP, 2 WebDAV, 3 SFTP (HttpService opens
 * the screen on tab 0 and SFTPService on tab 3).
 */
public final class FtpPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public FtpPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SettingsFragment();
            case 1:
                return new FtpServerFragment();
            case 2:
                return new WebDavServerFragment();
            default:
                return new SftpServerFragment();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return this.context.getString(R.string.http_server);
            case 1:
                return this.context.getString(R.string.ftp_server);
            case 2:
                return this.context.getString(R.string.webdav_server);
            default:
                return this.context.getString(R.string.sftp_server);
        }
    }
}
