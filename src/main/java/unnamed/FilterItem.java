/*
 * A plain row model: name holds a LookupFilter constant's name(), and selected changes as the pick
 * moves.
 */
package unnamed;

/**
 * One filter in the filter list: the LookupFilter name and whether it is selected.
 */
public final class FilterItem {
    public final String name;
    public boolean selected;

    public FilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
