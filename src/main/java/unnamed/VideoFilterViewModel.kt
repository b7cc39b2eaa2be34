/*
 * applyFilter clears the flag of the previous selection, if any, and flags the new filter. It then
 * stores that filter as both the selection and the inherited filterConfig, and calls
 * refreshFilters.
 */
package unnamed

/**
 * The video filter screen's player: a picked colour filter becomes the second filter of the
 * preview, which gets the new group at once, and is kept as the selection.
 */
class VideoFilterViewModel : PlayerViewModel() {
    @JvmField var selectedFilter: FilterConfig? = null

    fun applyFilter(filter: FilterConfig) {
        selectedFilter?.selected = false
        filter.selected = true
        selectedFilter = filter
        filterConfig = filter
        refreshFilters()
    }
}
