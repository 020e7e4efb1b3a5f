package libx.tape.matisse.internal.entity;

/**
 * Where a camera capture is written: the public pictures folder (isPublic) or the app's own, in
 * the sub-folder directory, shared through the FileProvider of authority.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
