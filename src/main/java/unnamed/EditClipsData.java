/*
 * Holds a clip's data; only selected can change after construction.
 */
package unnamed;

/**
 * One clip in an editor's clip list: its image, how long it shows, and whether it is the
 * selected clip.
 */
public final class EditClipsData {
    public final String path;
    public final Long duration;
    public boolean selected;

    public EditClipsData(String path, long duration, boolean selected) {
        this.path = path;
        // The long argument is boxed into Long, so duration is never null here.
        this.duration = duration;
        this.selected = selected;
    }
}
