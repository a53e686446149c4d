/*
 * Adds no members to BaseActivity; subclasses get its behavior unchanged.
 */
package app.ui3;

import com.tellevo.base.BaseActivity;

public abstract class BaseFragment extends BaseActivity{
}
