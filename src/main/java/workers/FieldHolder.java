package workers;

/**
 * The holder that an l0 of kind 8 is made for, beside its five field items; the callers only hand
 * it over.
 */
public class FieldHolder {
}
