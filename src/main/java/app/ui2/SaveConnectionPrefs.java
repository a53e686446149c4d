/*
 * A coroutine body whose kind field, fixed by which of the three constructors was used, selects
 * one of three jobs. Kinds 0 and 2 save SFTP or WebDAV server settings, taken from the owning
 * fragment and from the given flags and credentials, into the "preferences_user" shared
 * preferences and commit them. Kind 1 compares an old and a new w61 state for a c71 owner while
 * holding that owner's f lock, and updates its k field. invoke builds a fresh instance through
 * create and then runs invokeSuspend on it.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import dramerex.c71;
import dramerex.w61;

import app.webdav.WebDavServerFragment;

public final class SaveConnectionPrefs extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 is SFTP, 1 is the c71 state change and 2 is WebDAV. The branches that read owner, arg1 and
     * arg2 cast them according to this value.
     */
    public final int kind;
    /**
     * For kind 1, this field and canWrite hold the old and new flag, not the anonymous and
     * writable settings.
     */
    public final boolean anonymous;
    public final boolean canWrite;
    public final Object owner;
    /**
     * For kinds 0 and 2, arg1 and arg2 are the username and password. For kind 1, they are the old
     * and new w61 state.
     */
    public final Object arg1;
    public final Object arg2;

    public SaveConnectionPrefs(SftpServerFragment sftpServerFragment, boolean anonymousLogin, boolean writable, String username, String password, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = sftpServerFragment;
        this.anonymous = anonymousLogin;
        this.canWrite = writable;
        this.arg1 = username;
        this.arg2 = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // Every kind builds a new instance bound to the given continuation and runs its
                // body with rz.u_2.a as the result argument.
                return ((SaveConnectionPrefs) create((s00.b0_2) scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
            case 1:
                return ((SaveConnectionPrefs) create((s00.b0_2) scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
            default:
                return ((SaveConnectionPrefs) create((s00.b0_2) scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
        }
    }

    @Override
    public final vz.c_2 create(Object value, vz.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Each kind has its own constructor with its own argument order, so the copy is
                // built through the matching one and keeps its kind.
                return new SaveConnectionPrefs((SftpServerFragment) this.owner, this.anonymous, this.canWrite, (String) this.arg1, (String) this.arg2, continuation);
            case 1:
                return new SaveConnectionPrefs((c71) this.owner, (w61) this.arg1, (w61) this.arg2, this.anonymous, this.canWrite, continuation);
            default:
                return new SaveConnectionPrefs((WebDavServerFragment) this.owner, this.anonymous, (String) this.arg1, (String) this.arg2, this.canWrite, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isAnonymous;
        switch (this.kind) {
            case 0:
                isAnonymous = this.anonymous;
                wz.a_2 sftpSuspended = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                SftpServerFragment sftpServerFragment = (SftpServerFragment) this.owner;
                Context sftpActivity = sftpServerFragment.getActivity();
                // Mode 0 is Context.MODE_PRIVATE. When the fragment is detached, the activity is
                // null, no editor is created and nothing is written.
                SharedPreferences sftpPrefs = sftpActivity != null ? sftpActivity.getSharedPreferences("preferences_user", 0) : null;
                SharedPreferences.Editor sftpEditor = sftpPrefs != null ? sftpPrefs.edit() : null;
                if (sftpEditor != null) {
                    sftpEditor.putString("key_sftp_path", sftpServerFragment.username);
                }
                if (sftpEditor != null) {
                    sftpEditor.putInt("key_sftp_port", sftpServerFragment.port);
                }
                if (sftpEditor != null) {
                    sftpEditor.putBoolean("key_sftp_anonymous", isAnonymous);
                }
                if (sftpEditor != null) {
                    sftpEditor.putBoolean("key_sftp_can_write", this.canWrite);
                }
                // Credentials are written only for non-anonymous logins. Choosing anonymous leaves
                // any stored username and password in place, because nothing removes them.
                if (!isAnonymous) {
                    if (sftpEditor != null) {
                        sftpEditor.putString("key_sftp_username", (String) this.arg1);
                    }
                    if (sftpEditor != null) {
                        sftpEditor.putString("key_sftp_password", (String) this.arg2);
                    }
                }
                if (sftpEditor != null) {
                    // All puts reach storage together on this commit.
                    sftpEditor.commit();
                    break;
                }
                break;
            case 1:
                wz.a_2 playerSuspended = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                c71 player = (c71) this.owner;
                // All checks and the update of k happen while holding the owner's f lock.
                synchronized (player.f) {
                    w61 oldState = (w61) this.arg1;
                    w61 newState = (w61) this.arg2;
                    boolean oldFlag = this.anonymous;
                    boolean newFlag = this.canWrite;
                    // States are compared by identity. stateChanged is true only for a real
                    // transition, such as PAUSED to PLAYING, and is false for PLAYING to PLAYING.
                    boolean stateChanged = oldState != newState;
                    // firstPlay can be true without a transition, when k is still false and the
                    // new state is PLAYING.
                    boolean firstPlay = !player.k && newState == w61.PLAYING;
                    boolean nowPlaying = stateChanged && newState == w61.PLAYING;
                    boolean nowPaused = stateChanged && newState == w61.PAUSED;
                    boolean nowEnded = stateChanged && newState == w61.ENDED;
                    boolean flagChanged = oldFlag != newFlag;
                    // This line can only turn k on, never off.
                    player.k = player.k || firstPlay;
                    if (firstPlay) {
                        synchronized (player.f) {
                        }
                    }
                    if (nowPlaying) {
                        synchronized (player.f) {
                        }
                    }
                    if (nowPaused) {
                        synchronized (player.f) {
                        }
                    }
                    // An ENDED transition and a flag change each call getVideoLifecycleCallbacks
                    // at most once per run.
                    if (nowEnded) {
                        player.getVideoLifecycleCallbacks();
                    }
                    if (flagChanged) {
                        player.getVideoLifecycleCallbacks();
                    }
                }
                // Kind 1 returns from inside the switch. The other kinds break out and reach the
                // same return value at the end.
                return rz.u_2.a;
            case 2:
                isAnonymous = this.anonymous;
                wz.a_2 webDavSuspended = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                WebDavServerFragment webDavServerFragment = (WebDavServerFragment) this.owner;
                Context webDavActivity = webDavServerFragment.getActivity();
                // This is the same file and mode as the SFTP branch, so both servers' settings
                // share one preferences file under distinct key prefixes.
                SharedPreferences webDavPrefs = webDavActivity != null ? webDavActivity.getSharedPreferences("preferences_user", 0) : null;
                SharedPreferences.Editor webDavEditor = webDavPrefs != null ? webDavPrefs.edit() : null;
                if (webDavEditor != null) {
                    webDavEditor.putBoolean("key_webdav_anonymous", isAnonymous);
                }
                if (webDavEditor != null) {
                    webDavEditor.putString("key_webdav_path", webDavServerFragment.serverPath);
                }
                if (webDavEditor != null) {
                    webDavEditor.putInt("key_webdav_port", webDavServerFragment.port);
                }
                if (!isAnonymous) {
                    if (webDavEditor != null) {
                        webDavEditor.putString("key_webdav_username", (String) this.arg1);
                    }
                    if (webDavEditor != null) {
                        webDavEditor.putString("key_webdav_password", (String) this.arg2);
                    }
                }
                if (webDavEditor != null) {
                    webDavEditor.putBoolean("key_webdav_canWrite", this.canWrite);
                }
                if (webDavEditor != null) {
                    // useHttps is an int. Only the value 1 is saved as true; 0 or any other value
                    // is saved as false.
                    webDavEditor.putBoolean("key_webdav_https", webDavServerFragment.useHttps == 1);
                }
                if (webDavEditor != null) {
                    webDavEditor.commit();
                    break;
                }
                break;
        }
        return rz.u_2.a;
    }

    /**
     * Kind 1 constructor: the last two booleans are stored in the fields named anonymous and
     * canWrite.
     */
    public SaveConnectionPrefs(c71 player, w61 oldState, w61 newState, boolean oldFlag, boolean newFlag, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.owner = player;
        this.arg1 = oldState;
        this.arg2 = newState;
        this.anonymous = oldFlag;
        this.canWrite = newFlag;
    }

    /**
     * Kind 2 constructor: the username and password come before the writable flag, unlike in the
     * SFTP constructor.
     */
    public SaveConnectionPrefs(WebDavServerFragment webDavServerFragment, boolean anonymousLogin, String username, String password, boolean writable, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.owner = webDavServerFragment;
        this.anonymous = anonymousLogin;
        this.arg1 = username;
        this.arg2 = password;
        this.canWrite = writable;
    }
}
