/*
 * Applies one schema step between the versions given to the superclass. Version 0 creates the
 * LeftMenuFile table without path2, and any other value adds path2 as a text column.
 */
package app.leftmenu.data;

import g00.k_2;

public final class LeftMenuFileMigration extends j6.a_2 {
	public final int version;
	
	public LeftMenuFileMigration(int startVersion, int endVersion, int version) {
		super(startVersion, endVersion);
		this.version = version;
	}
	
	@Override
	public final void b(p6.a_2 db) {
		switch (version) {
			case 0:{
				k_2.f(db, "database");
				db.f1("CREATE TABLE IF NOT EXISTS `LeftMenuFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER, `type` INTEGER, `color` INTEGER, `title` TEXT, `path` TEXT, `orderTag` INTEGER)");
			}break;
			default:{
				k_2.f(db, "database");
				db.f1("ALTER TABLE LeftMenuFile ADD COLUMN `path2` TEXT");
			}break;
		}
	}
}
