// Stand-in for Crashlytics' report sender (a decompiled internal): the file store cleared after a send.
package crash;

import files.CrashReportFiles;

public class ReportSender {
    public CrashReportFiles fileStore;
}
