/*
 * Lets the user browse photos, collect an ordered selection and start a slideshow from it. Lists
 * and selection state live in PickPhotoViewModel and feed three adapters. Tapping a grid photo
 * appends a copy to selectedPhotos and republishes it. Tapping a selected photo lowers the
 * matching entry's count in allPhotos and removes it. Choosing a folder swaps the photo list and
 * hides the folder panel. The adapters are lateinit and assigned in initViews, so anything that
 * reads them, including the companion accessor, needs initViews to have run first.
 */
package com.melmelor.videomaker.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.huuthi.videomaker.R
import com.melmelor.videomaker.base.BaseActivityWithoutHeader
import com.melmelor.videomaker.base.SlideshowApplication
import com.melmelor.videomaker.model.MediaPhoto
import kotlinx.android.synthetic.main.activity_pick_photo.*
import unnamed.FolderAdapter
import unnamed.ItemMoveCallback
import unnamed.PhotoAdapter
import unnamed.PhotoMoveListener
import unnamed.PickPhotoViewModel
import unnamed.SelectedPhotoAdapter
import unnamed.Tasks
import unnamed.b5
import unnamed.cc
import unnamed.jg
import unnamed.vd

class PickPhotoActivity : BaseActivityWithoutHeader() {

    /**
     * Built on first access, which in this class is the start of initViews.
     */
    private val viewModel: PickPhotoViewModel by lazy {
        cc(this).a(PickPhotoViewModel::class.java)
    }

    /**
     * Re-read from the intent on every tvStart tap; when true the selection goes to the old
     * slideshow without the two-photo minimum.
     */
    private var isSlideShow: Boolean = false
    /**
     * False means the next ivSwipe_up tap animates the guideline from 0.7 to 0.34; it flips only
     * when an animation ends.
     */
    private var isSwipeUp: Boolean = false
    /**
     * A single instance reused by every hideFolderList call.
     */
    private val constraintSet = b5()

    private lateinit var itemAdapter: PhotoAdapter
    private lateinit var selectedAdapter: SelectedPhotoAdapter
    private lateinit var folderAdapter: FolderAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_pick_photo
    }

    override fun initViews() {
        with(viewModel) {
            // subscribe observer
            photosLiveData.d(this@PickPhotoActivity) { photos ->
                itemAdapter.setData(photos)
            }
            // Every folder list that arrives opens the panel and turns the arrow to 180 degrees;
            // the panel closes only through hideFolderList.
            foldersLiveData.d(this@PickPhotoActivity) { folders ->
                folderAdapter.setData(folders)
                recyclerView_Folder.visibility = View.VISIBLE
                setArrowRotation(180f)
            }
            // The count text comes from the list size, so duplicate entries of one photo each
            // count.
            selectedLiveData.d(this@PickPhotoActivity) { selected ->
                selectedAdapter.setData(selected)
                updateSelectedCount(selected.size)
            }

            // init default
            updateSelectedCount(0)
            // init Adapter
            itemAdapter = PhotoAdapter { item ->
                selectedPhotos.add(
                    MediaPhoto(
                        item.path,
                        item.thumb,
                        item.date,
                        item.folder,
                        item.selected,
                        item.count
                    )
                )
                // A new MediaPhoto is built on each tap, so tapping the same photo twice adds two
                // entries. The copy keeps selected and count as they were at that moment, and the
                // same selectedPhotos list is republished.
                selectedLiveData.h(selectedPhotos)
            }
            // The first allPhotos entry with the same path loses one from count, and selected
            // clears only at zero. For example, a photo added twice has count 2; removing one copy
            // leaves 1 and it stays marked, and removing the other gives 0 and unmarks it.
            selectedAdapter = SelectedPhotoAdapter { item ->
                allPhotos.firstOrNull {
                    it.path.equals(item.path)
                }?.let {
                    it.count--
                    if (it.count == 0) {
                        it.selected = false
                    }
                }
                selectedPhotos.remove(item)
                selectedLiveData.h(selectedPhotos)
                // The grid is redrawn so the changed count and selected flags of the allPhotos
                // entry show.
                itemAdapter.notifyDataSetChanged()
            }
            //select folder
            folderAdapter = FolderAdapter { item ->
                val tvFolder = findViewById<AppCompatTextView>(R.id.tvFolder)
                // The folder's own photo list replaces what the grid shows. The arrow is reset to
                // 0 to match the hidden panel.
                tvFolder.text = item.folderName
                hideFolderList()
                setArrowRotation(0f)
                photosLiveData.i(item.listPhoto)
            }

            //init recyclerView
            //Set layoutManager
            val gridLayoutManager =
                GridLayoutManager(this@PickPhotoActivity, 4).apply {
                    // View type 1 takes one of the four columns; any other type spans the whole
                    // row of 4.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (itemAdapter.getItemViewType(position)) {
                                1 -> 1
                                else -> 4
                            }
                        }
                    }
                }
            recycle_item.apply {
                layoutManager = gridLayoutManager
                adapter = itemAdapter
            }

            // One helper serves both sides: it is attached to recycle_selected and also handed to
            // selectedAdapter.
            val itemTouchHelper = vd(ItemMoveCallback(PhotoMoveListener(this@PickPhotoActivity)))

            //Set layout selected
            recycle_selected.apply {
                layoutManager = GridLayoutManager(this@PickPhotoActivity, 4)
                adapter = selectedAdapter
                itemTouchHelper.attachToRecyclerView(this)
            }
            selectedAdapter.setItemTouchHelper(itemTouchHelper)

            //Set layout folder list
            recyclerView_Folder.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = folderAdapter
            }

            //Set width for tvFolder
            val width = resources.displayMetrics.widthPixels
            val widthHeader =
                resources.getDimensionPixelSize(R.dimen.header_view_height)
            val widthImageRotation = resources.getDimensionPixelSize(R.dimen.header_item)
            // Pixel arithmetic leaves room for two header-sized views and the arrow. For example,
            // a 1080 px screen, 150 px header and 60 px arrow give 1080 - 300 - 60 = 720 px.
            tvFolder.maxWidth = width - (widthHeader * 2) - widthImageRotation
        }
    }

    /**
     * The count is wrapped in a colored font tag between two string resources and set as a
     * spannable. Only the pre-N branch puts spaces around the count.
     */
    fun updateSelectedCount(count: Int) {
        tvPhotoCount.apply {
            setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    "${getString(R.string.pick_activity_selected)}<font color='#FF6A65'>$count</font>${
                        getString(
                            R.string.pick_activity_photos
                        )
                    }", Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(
                    "${getString(R.string.pick_activity_selected)} <font color='#FF6A65'>$count</font> ${
                        getString(
                            R.string.pick_activity_photos
                        )
                    }"
                )
            }, TextView.BufferType.SPANNABLE)
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

        //start slideshow
        tvStart.setOnClickListener {
            // A missing intent, bundle or key all give false.
            isSlideShow = intent?.getBundleExtra("key_bundle")
                ?.getBoolean("key_slide_show") ?: false

            isSlideShow.apply {
                if (this) {
                    //start old
                    Bundle().apply {
                        // Passes the adapter's items as they are, with no minimum count.
                        putParcelableArrayList("key_selected", selectedAdapter.items)
                        Tasks.openOldSlideshow(this@PickPhotoActivity, this)
                    }
                } else {
                    // Fewer than two photos only shows a toast. Otherwise SlideshowActivityV2
                    // opens inside onClose, so it waits for the interstitial's close callback.
                    if (selectedAdapter.items.size < 2) {
                        Toast.makeText(
                            this@PickPhotoActivity,
                            getString(R.string.please_select_two_image),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        showInterstitial(object : SlideshowApplication.AdCloseListener {
                            override fun onClose() {
                                Bundle().apply {
                                    putParcelableArrayList("key_selected", selectedAdapter.items)
                                    Tasks.openActivity(this@PickPhotoActivity,
                                        SlideshowActivityV2(),
                                        this)
                                }
                            }
                        })
                    }
                }
            }
        }

        //For folder
        ivRotation.setOnClickListener {
            // Delegates to tvFolder so both views share one toggle.
            tvFolder.performClick()
        }

        //Back to home
        ivBack.setOnClickListener {
            onBackPressed()
        }

        //Show folder layout
        tvFolder.setOnClickListener {
            recyclerView_Folder.apply {
                // A visible panel is hidden at once. Otherwise the view model is asked for folders
                // with the recent label, and the panel becomes visible only when the folders
                // lambda in initViews runs.
                if (visibility == View.VISIBLE) {
                    hideFolderList()
                    setArrowRotation(0f)
                } else {
                    viewModel.listFolder(resources.getString(R.string.recent))
                }
            }
        }

        //Move the horizontal guideline
        ivSwipe_up.setOnClickListener {
            // Animates the guideline percent over 300 ms, from 0.7 to 0.34 or back depending on
            // isSwipeUp. Each frame writes guidePercent into the params and requests layout.
            val animationLayout = findViewById<Guideline>(R.id.guide_horizontal_animation)
            (animationLayout.layoutParams as ConstraintLayout.LayoutParams).also { container ->
                ValueAnimator.ofFloat(
                        if (isSwipeUp) 0.34f else 0.7f,
                        if (isSwipeUp) 0.7f else 0.34f
                ).apply {
                        duration = 300
                        addUpdateListener { animator ->
                            container.guidePercent = animator.animatedValue as Float
                            animationLayout.layoutParams = container
                            animationLayout.requestLayout()
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}

                            override fun onAnimationEnd(animation: Animator?) {

                                // Rotation and isSwipeUp change only here, so a tap during an
                                // animation starts a new one from the old direction.
                                ivSwipe_up.rotation = if (isSwipeUp) {
                                    0f
                                } else 180f
                                isSwipeUp = !isSwipeUp
                            }

                            override fun onAnimationCancel(animation: Animator?) {}

                            override fun onAnimationStart(animation: Animator?) {}
                        })
                    }.start()
            }

        }

        //Delete
        ivDelete.setOnClickListener {
            //Clear selected
            selectedAdapter.apply {
                // The selected adapter's own list is emptied directly, and both itemAdapter items
                // and viewModel.allPhotos get count 0 and selected false. Afterwards
                // viewModel.selectedPhotos is cleared and the label shows 0.
                items.clear()
                notifyDataSetChanged()
            }
            //Unselected
            itemAdapter.apply {
                items.map {
                    it.count = 0
                    it.selected = false
                }
                viewModel.allPhotos.forEach {
                    it.count = 0
                    it.selected = false
                }
                notifyDataSetChanged()
            }
            viewModel.selectedPhotos.clear()
            updateSelectedCount(0)
        }
    }

    override fun shouldShowBannerAd(): Boolean {
        return true
    }

    /**
     * A new fade-out TransitionSet is built on each call and used with pick_photo_container and
     * the shared constraintSet. It is given the folder list id and View.GONE.
     */
    private fun hideFolderList() {
        constraintSet.apply {
            c(pick_photo_container)
            h(
                R.id.recyclerView_Folder,
                View.GONE
            )
            val transition = TransitionSet().apply { addTransition(Fade(Fade.OUT)) }
            jg.a(pick_photo_container, transition)
            a(pick_photo_container)
        }
    }

    private fun setArrowRotation(rotation: Float) {
        findViewById<AppCompatImageView>(R.id.ivRotation).rotation = rotation
    }

    companion object {
        /**
         * Hands out the activity's selectedAdapter. Calling it before initViews assigns the
         * adapter throws, because the field is lateinit.
         */
        @JvmStatic
        fun getSelectedAdapterOf(activity: PickPhotoActivity): SelectedPhotoAdapter = activity.selectedAdapter
    }
}
