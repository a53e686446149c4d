// Stand-in for androidx.preference's Preference.SummaryProvider under the short name e_2: d gives the summary; the real provideSummary hands on to it.
package androidx.preference;

public interface e_2 extends Preference.SummaryProvider<Preference> {
    CharSequence d(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return d(preference);
    }
}
