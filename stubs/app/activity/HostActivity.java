// Stand-in for androidx.activity's ComponentActivity under the name the callers use: the real activity.
package app.activity;

import androidx.activity.ComponentActivity;

public class HostActivity extends ComponentActivity {
}
