/*
 * Supplies JSch with credentials and answers by asking the user on the UI thread. Each blocking
 * prompt (password, yes/no, keyboard-interactive) takes a random request id and seeds a default
 * answer under it. It then posts a dialog task with a one-count latch and waits on the calling
 * thread until a listener fills in the answer and counts down. Results, passwords and keyboard
 * answers live in shared maps keyed by that id, and yes/no answers can be cached per message in
 * rememberedAnswers.
 */
package app.prompt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.tellevo.base.PromptRunnable;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import ui.ActivityTask;

/**
 * Implementation of {@link UserInfo} which prompts user for various bits of
 * authentication information.
 */
public final class InteractiveUserInfo implements UserInfo, UIKeyboardInteractive {
    /**
     * Weak, so the session does not keep a finished activity alive; once the activity is gone,
     * every prompt skips the dialog and returns its default.
     */
    public transient WeakReference activityRef = null;

    public transient String password;

    public final transient SparseBooleanArray results = new SparseBooleanArray();

    public final transient HashMap rememberedAnswers = new HashMap();
    public final transient Random random = new Random(System.currentTimeMillis());

    public InteractiveUserInfo(WeakReference activity) {
        this.activityRef = activity;
    }

    /*
     * @see com.jcraft.jsch.UserInfo#getPassphrase()
     */
    @Override
    public String getPassphrase() {
        // Always returns null after only posting an ActivityTask; it does not wait for the user.
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new ActivityTask(activity, 1));
        }
        return null;
    }

    /*
     * @see com.jcraft.jsch.UserInfo#getPassword()
     */
    @Override
    public String getPassword() {
        return password;
    }

    /*
     * @see com.jcraft.jsch.UserInfo#promptPassphrase(java.lang.String)
     */
    @Override
    public boolean promptPassphrase(String message) {
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new PromptRunnable(1, activity, message));
        }
        // Returns true at once, without waiting for the posted prompt.
        return true;
    }

    public final transient SparseArray passwords = new SparseArray();

    /*
     * @see com.jcraft.jsch.UserInfo#promptPassword(java.lang.String)
     */
    @Override
    public boolean promptPassword(String message) {
        int id = random.nextInt();
        passwords.put(id, "abc");
        // false is the default answer, and it is kept if there is no activity or the wait is
        // interrupted.
        results.put(id, false);
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();

        if (activity != null) {
            CountDownLatch latch = new CountDownLatch(1);

            Runnable callback = new ConfirmPromptTask(this, activity, message, id, latch, 0);

            activity.runOnUiThread(callback);

            try {
                // Blocks until a dialog listener counts down. Calling this on the UI thread would
                // run the dialog task inline and then block the very thread that must process the
                // button press.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String pass = (String) passwords.get(id);
        boolean result = results.get(id);
        // The result entry is removed after reading, while the passwords entry for id is left in
        // place.
        results.delete(id);
        Log.e("MyUserInfo", "promptPassword: " + message);
        return result;
    }

    /*
     * @see com.jcraft.jsch.UserInfo#promptYesNo(java.lang.String)
     */
    @Override
    public boolean promptYesNo(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }

        // Null and empty messages are normalised so both share one cache entry, and a cached
        // answer skips the dialog entirely.
        if (rememberedAnswers.containsKey(message)) {
            return (Boolean) rememberedAnswers.get(message);
        }

        int id = random.nextInt();
        results.put(id, false);
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        if (activity != null) {
            CountDownLatch latch = new CountDownLatch(1);

            Runnable callback = new ConfirmPromptTask(this, activity, message, id, latch, 1);

            activity.runOnUiThread(callback);

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean result = results.get(id);
            results.delete(id);
            return result;
        }
        // Without an activity the answer is false and nothing is cached.
        results.delete(id);
        return false;
    }

    public final transient SparseArray keyboardAnswers = new SparseArray();

    @Override
    public String[] promptKeyboardInteractive(String destination, String name, String instruction, String[] prompt, boolean[] echo) {
        int id = random.nextInt();
        if (prompt != null) {
            String[] results = new String[prompt.length];
            for (int i = 0; i < prompt.length; ++i) {
                // Null prompt entries are replaced in the caller's array so the dialog gets a hint
                // for every field; each answer starts as an empty string.
                if (prompt[i] == null) {
                    prompt[i] = "";
                }
                results[i] = "";
            }
            keyboardAnswers.put(id, results);
        } else {
            String[] results = new String[0];
            keyboardAnswers.put(id, results);
        }

        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        if (activity != null) {
            CountDownLatch latch = new CountDownLatch(1);

            Runnable callback = new InputFieldsPromptTask(this, activity, destination, name,
                    prompt, instruction, echo, id, latch);

            activity.runOnUiThread(callback);

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns whatever array sits under id once the wait ends, or the empty-string defaults if
        // no dialog ran. This method never removes the entry.
        return (String[]) keyboardAnswers.get(id);
    }

    @Override
    public void showMessage(String message) {
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new PromptRunnable(2, activity, message));
        }
    }
}
