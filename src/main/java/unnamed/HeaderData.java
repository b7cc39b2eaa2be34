/*
 * A value-like header row: equality and the hash cover both date and checked, so toggling checked
 * changes how the row compares.
 */
package unnamed;

/**
 * A date header row of the studio grid. checked is set when every video of the date is selected.
 */
public final class HeaderData {
    public final String date;
    public boolean checked;

    public HeaderData(String date) {
        // A null date throws here, so hashCode needs no null check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HeaderData) {
            HeaderData that = (HeaderData) other;
            return Intrinsics.areEqual(this.date, that.date) && this.checked == that.checked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: the same date hashes one higher with checked true than with checked false.
        return (this.date.hashCode() * 31) + (this.checked ? 1 : 0);
    }
}
