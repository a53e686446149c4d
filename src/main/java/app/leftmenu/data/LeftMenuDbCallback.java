/*
 * Hands the database path to FragmentEffectUtils.logError, tagged onCreate and fileinfo-db, each
 * time a is called.
 */
package app.leftmenu.data;

import app.fragment.effects.FragmentEffectUtils;

import g00.k_2;

import g6.t_2;

public final class LeftMenuDbCallback extends t_2 {
	@Override
	public final void a(p6.a_2 db) {
		k_2.f(db, "db");
		FragmentEffectUtils.logError("onCreate", db.getPath(), "fileinfo-db");
	}
}
