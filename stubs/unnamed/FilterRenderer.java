// Stand-in for GPUVideo-android's GlPreviewFilter (outside code, not served): the player renderer's preview filter, held only.
package unnamed;

public class FilterRenderer {
}
