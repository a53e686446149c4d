/*
 * Immutable value describing one progress report: position, total, name, speed and an ok flag.
 * Equality and hashing cover all five fields.
 */
package app.event;

import dramerex.c3_2;
import dramerex.g_2;

import h00.k_2;

public final class FileProgress {
    public final long pos;

    public final long total;

    public final String name;

    public final float speed;

    public final boolean ok;

    public FileProgress(long pos, long total, String name, float speed, boolean ok) {

        this.pos = pos;
        this.total = total;
        this.name = name;
        this.speed = speed;
        this.ok = ok;
    }

    @Override
    public boolean equals(Object object) {
        FileProgress fileProgress;
        if (this==object) return true;
        if (object instanceof FileProgress) {
            fileProgress = (FileProgress)object;
            // Speed is compared with Float.compare, so two NaN speeds count as equal and 0.0
            // differs from -0.0.
            if (this.pos == fileProgress.pos && this.total == fileProgress.total && k_2.a(this.name, fileProgress.name) && Float.compare(this.speed, fileProgress.speed) == 0 && this.ok == fileProgress.ok) {
            }
            else return false;
        } else return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order pos, total, name, speed, ok with multiplier 31. A null
        // name contributes 0, and ok is added last.
        int n = g_2.g(Long.hashCode(this.pos) * 31, this.total, 31);
        String string = this.name;
        int n2 = string == null ? 0 : string.hashCode();
        return Boolean.hashCode(this.ok) + c3_2.a(this.speed, (n + n2) * 31, 31);
    }

    @Override
    public String toString() {
        return "FileProgress(pos=" + this.pos + ", total=" + this.total + ", name=" + this.name + ", speed=" + this.speed + ", ok=" + this.ok + ")";
    }
}
