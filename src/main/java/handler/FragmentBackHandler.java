/*
 * A fragment that takes the back press first (the transfer and photo screens): it is the
 * OnFragmentBackListener that activities route the press to; onFragmentBack returns true when the
 * fragment used it up.
 */
package handler;

import com.tellevo.base.OnFragmentBackListener;

public interface FragmentBackHandler extends OnFragmentBackListener {
}
