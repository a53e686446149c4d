/*
 * Base of the screens that show an action bar: an AppCompat activity, whose support action bar the
 * subclasses use.
 */
package u2bc;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActionBarActivity extends AppCompatActivity {
}
