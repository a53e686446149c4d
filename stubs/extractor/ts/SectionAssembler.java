/*
 * Stand-in for media3's TS SectionReader (the app carries its own copy of the extractors) under the
 * name the PAT reader uses: the payload reader of one PID that gathers a section and hands it to
 * its section reader; the TS parser keeps one per PID.
 */
package extractor.ts;

public final class SectionAssembler {
    public final SectionReader reader;

    public SectionAssembler(SectionReader reader) {
        this.reader = reader;
    }
}
