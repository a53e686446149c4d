package model;

/**
 * The output base that TaggedHolder kind 11 is made with, beside its plug-in list, source and
 * filter factory: the callers only hold it, so it carries nothing.
 */
public class OutputConfig {
}
