package app.callbacks;

import com.tellevo.base.BaseAppCompatActivity;

/**
 * Empty abstract base. Subclasses get BaseAppCompatActivity's behaviour unchanged.
 */
public abstract class AbstractBase extends BaseAppCompatActivity {}
