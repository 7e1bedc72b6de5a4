// Stand-in for Crashlytics' report file entry (minified ac.f): a file name and its contents.
package ac;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
