/*
 * Shows a horizontal strip of edit tools and forwards each tapped tool to the hosting screen.
 * EditToolsSupplier builds the tool list lazily, onViewCreated wraps it in a ToolbarController,
 * and each tap is mapped by its controller type to a method on SlideshowActivityV2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huuthi.videomaker.R
import com.melmelor.videomaker.activity.SlideshowActivityV2

class EditFragment : Fragment() {

    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ToolbarController
    /**
     * The supplier object serves as the lazy initializer, so the list is built on first read, here
     * in onViewCreated, and is then kept for this fragment instance.
     */
    private val controllers: ArrayList<ResourceController> by lazy(EditToolsSupplier)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit, container, false)
    }

    object EditToolsSupplier : Function0<ArrayList<ResourceController>> {

        override operator fun invoke() = arrayListOf(
                ResourceController(R.drawable.ic_launcher, "Clip Edit", ResourceController.ControllerType.CLIP)
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycle_control).let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ToolbarController(controllers) { controller ->
                when (controller.type) {
                    // Every branch casts the host activity, so a host other than
                    // SlideshowActivityV2 throws ClassCastException on tap. FILTER taps do
                    // nothing, and any type not listed opens the photo picker.
                    ResourceController.ControllerType.CLIP -> (activity as SlideshowActivityV2).openEditClips()
                    ResourceController.ControllerType.MUSIC -> (activity as SlideshowActivityV2).pauseAndRun()
                    ResourceController.ControllerType.FILTER -> {}
                    ResourceController.ControllerType.STICKER -> (activity as SlideshowActivityV2).openSticker()
                    ResourceController.ControllerType.TEXT -> (activity as SlideshowActivityV2).openAddText()
                    ResourceController.ControllerType.TRANSITION -> (activity as SlideshowActivityV2).prepareTransition()
                    else -> (activity as SlideshowActivityV2).openPhotoPicker()
                }
            }
            view.findViewById<RecyclerView>(R.id.recycle_control).adapter = adapter
        }

    }
}
