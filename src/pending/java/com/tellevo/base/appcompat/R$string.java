/*
 * Integer resource id for the string resource named waiting.
 */
package com.tellevo.base.appcompat;

public final class R$string
{
    public static int waiting = 2131953122;
}
