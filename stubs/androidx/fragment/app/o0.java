/*
 * Stand-in for fragment's FragmentActivity under the short name o0: the activity that hosts the
 * app's fragments. It is appcompat's AppCompatActivity (a FragmentActivity), so that the app's
 * activities, which are AppCompatActivities (BaseAppCompatActivity), are o0 too. Everything is
 * the library's own.
 */
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class o0 extends AppCompatActivity {
}
