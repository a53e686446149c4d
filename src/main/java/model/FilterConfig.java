package model;

/**
 * The filter factory that TaggedHolder kind 11 is made with, beside its plug-in list, source and
 * output: the callers only hold it, so it carries nothing.
 */
public class FilterConfig {
}
