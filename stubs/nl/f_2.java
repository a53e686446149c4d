// Stand-in for the Play core HSDP service interface under its short name f_2 (the hsdp SDK is not
// served): the bound service's IInterface, which the client reports to through its proxy d_2.
package nl;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
