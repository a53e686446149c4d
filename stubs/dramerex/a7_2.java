// Stands in for Play services' gass (ad signals) service interface (obfuscated, not served) under its short name: what the
// gass client's getService gives. The client stand-in never connects, so nothing implements it.
package dramerex;

import android.os.IInterface;

public interface a7_2 extends IInterface {
}
