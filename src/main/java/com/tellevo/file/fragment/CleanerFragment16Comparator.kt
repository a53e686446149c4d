/*
 * Orders PieEntry objects by descending value, comparing the second argument's value against the
 * first's.
 */
package com.tellevo.file.fragment

import com.github.mikephil.charting.data.PieEntry
import java.util.Comparator

class CleanerFragment16Comparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        val e2 = o2 as PieEntry
        val e1 = o1 as PieEntry
        return compareValues(e2.value, e1.value)
    }
}
