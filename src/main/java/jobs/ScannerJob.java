/*
 * Runs a step of the fast folder scan on the scanner's pool: kind 8 (re)starts the scanner's
 * scan, which takes the directories still queued.
 */
package jobs;

import app.cache.scan.FastVisitScanner;

public final class ScannerJob implements Runnable {
    public final int kind;
    public final FastVisitScanner scanner;

    public ScannerJob(int kind, FastVisitScanner scanner) {
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
            default:
                this.scanner.startScan();
        }
    }
}
