/*
 * The USB (OTG) storage screen as the navigation drawer starts it (nav_otg): OtgActivity under
 * another name.
 */
package app.ui3;

import com.tellevo.file.activity.OtgActivity;

public class NsdListener extends OtgActivity {
}
