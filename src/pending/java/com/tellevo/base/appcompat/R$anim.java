/*
 * Integer resource ids for two zoom animations, kept as static fields.
 */
package com.tellevo.base.appcompat;

public final class R$anim
{
    public static int zoom_enter = 2130772060;
    public static int zoom_exit = 2130772061;
}
