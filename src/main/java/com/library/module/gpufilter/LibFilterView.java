/*
 * Builds in code a filter picker panel: a horizontal list of filters along the bottom, an
 * intensity seek bar above it, a check button above the bar at the end side, and a label centered
 * on the check's top line. Every constructor builds the children and their constraints through
 * initViews. setCallback connects the list adapter's item hook to a FilterListener. Picking a
 * filter names it in the label, reveals the seek bar and reports the choice. The check and seek
 * bar listeners receive this view.
 */
package com.library.module.gpufilter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;

import java.io.IOException;

import unnamed.CheckClickListener;
import unnamed.GPUFilterType;
import unnamed.SeekBarListener;

public class LibFilterView extends ConstraintLayout {
  public AppCompatTextView labelView;
  public AppCompatSeekBar seekBar;
  public AppCompatImageView checkView;
  public RecyclerView recyclerView;
  /**
   * The item hook reads this field each time a filter is picked, so calling setCallback again
   * sends later picks to the new listener.
   */
  public FilterListener listener;
  public FilterAdapter adapter;

  public LibFilterView(Context context) throws IOException {
    super(context);
    initViews();
  }

  public LibFilterView(Context context, AttributeSet attrs) throws IOException {
    super(context, attrs);
    initViews();
  }

  public LibFilterView(Context context, AttributeSet attrs, int defStyleAttr)
   throws IOException {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * Works only after initViews has created adapter; every constructor has already done this. Each
   * call replaces both the stored listener and the adapter's item hook.
   */
  public void setCallback(FilterListener callback) {
    this.listener = callback;
    // A picked filter shows the intensity bar and goes to the stored callback.
    adapter.itemListener = new FilterAdapter.ItemListener() {
      @Override
      public void onItemSelected(GPUFilterType item) {
        // Shows the enum constant's name exactly as written in code.
        labelView.setText(item.name());
        seekBar.setVisibility(VISIBLE);
        listener.onFilterSelected(item);
      }
    };
  }

  public final void initViews() throws IOException {
    setClickable(true);
    setFocusable(true);

    Resources resources = getContext().getResources();
    // 12 dp turned into pixels for the screen density, for example 24 px at density 2.0, and used
    // as padding on all four sides of the check icon.
    int checkDimens = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.getDisplayMetrics());
    checkView = new AppCompatImageView(getContext());
    checkView.setPadding(checkDimens, checkDimens, checkDimens, checkDimens);
    checkView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_check_vector));
    checkView.setOnClickListener(new CheckClickListener(this));

    labelView = new AppCompatTextView(getContext());
    labelView.setTextColor(Color.parseColor("#000000"));
    labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

    // 32 dp in pixels for the seek bar's height, for example 96 px at density 3.0.
    int seekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.getDisplayMetrics());
    seekBar = new AppCompatSeekBar(getContext());
    seekBar.setLayoutParams(
     new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, seekHeight));
    seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    // INVISIBLE, unlike GONE, keeps the bar's height in the layout, so the check and label above
    // it do not move when a pick makes the bar visible.
    seekBar.setVisibility(INVISIBLE);

    recyclerView = new RecyclerView(getContext());
    adapter = new FilterAdapter(getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(
     new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    addView(checkView);
    addView(labelView);
    addView(seekBar);
    addView(recyclerView);

    // Ids must exist before clone(this), because ConstraintSet keys its constraints by view id and
    // refuses children that have none.
    checkView.setId(generateViewId());
    labelView.setId(generateViewId());
    seekBar.setId(generateViewId());
    recyclerView.setId(generateViewId());

    // Sides: 3 = top, 4 = bottom, 6 = start, 7 = end
    final ConstraintSet set = new ConstraintSet();
    set.clone(this);
    // Constraints build upward from the bottom: the list sits on the parent's bottom edge and
    // spans the full width, the seek bar sits on the list's top, and the check sits on the bar at
    // the end side.
    set.connect(recyclerView.getId(), 4, ConstraintSet.PARENT_ID, 4);
    set.connect(recyclerView.getId(), 6, ConstraintSet.PARENT_ID, 6);
    set.connect(recyclerView.getId(), 7, ConstraintSet.PARENT_ID, 7);

    set.connect(seekBar.getId(), 4, recyclerView.getId(), 3);
    set.connect(seekBar.getId(), 6, ConstraintSet.PARENT_ID, 6);
    set.connect(seekBar.getId(), 7, ConstraintSet.PARENT_ID, 7);

    set.connect(checkView.getId(), 4, seekBar.getId(), 3);
    set.connect(checkView.getId(), 7, ConstraintSet.PARENT_ID, 7);

    // The label's top lines up with the check's top, and its start and end are both tied to the
    // parent, so it is centered across the full width.
    set.connect(labelView.getId(), 3, checkView.getId(), 3);
    set.connect(labelView.getId(), 7, ConstraintSet.PARENT_ID, 7);
    set.connect(labelView.getId(), 6, ConstraintSet.PARENT_ID, 6);

    set.applyTo(this);

    // applyTo has already written the constraints onto the children; clearing the stored set keeps
    // later layout passes from applying it again.
    setConstraintSet(null);
  }

  /**
   * Picks made in the list reach onFilterSelected through the adapter hook that setCallback
   * installs.
   */
  public interface FilterListener {
    void onFilterSelected(GPUFilterType item);

    void onFilterChanged(GPUFilterType item);

    void onCancel();
  }
}
