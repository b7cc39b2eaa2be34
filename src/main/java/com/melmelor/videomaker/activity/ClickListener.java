/*
 * Single click handler for the pick-video screen's three controls, which picks its action from the
 * index it was built with. Index 0 goes back, and index 1 toggles the folder list. Index 2 clicks
 * the folder label, whose own listener is index 1, so it behaves like index 1. When the folder
 * list is not visible, index 1 rebuilds the view model's folder entries from allVideos and passes
 * them to folderListData.h. When the list is visible, it hides the list and resets the icon's
 * rotation. Every branch casts target to PickVideoActivity.
 */
package com.melmelor.videomaker.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.VideoData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FolderVideoData;
import unnamed.PickVideoViewModel;
import unnamed.ViewIds;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    @Override
    public final void onClick(View it) {
        int index = this.index;
        switch (index) {
            case 0:
                ((PickVideoActivity) this.target).onBackPressed();
                break;
            case 1:
                RecyclerView folderList = (RecyclerView) ((PickVideoActivity) this.target).findCachedView(ViewIds.recyclerView_Folder);
                // 0 is View.VISIBLE, so only a shown list takes the hide path; any other
                // visibility rebuilds and republishes the folders.
                if (folderList.getVisibility() == 0) {
                    PickVideoActivity.hideFolderList((PickVideoActivity) this.target);
                    PickVideoActivity.rotateIcon((PickVideoActivity) this.target, 0.0F);
                } else {
                    PickVideoViewModel viewModel = ((PickVideoActivity) this.target).getViewModel();
                    String firstRecent = ((PickVideoActivity) this.target).getResources().getString(R.string.recent);
                    // Rebuild the folder list: one entry with every video first, then one per folder
                    viewModel.folders.clear();
                    // LinkedHashMap keeps folders in the order they first appear in allVideos. For
                    // example, videos in folders A, B, A give A=[1st, 3rd] followed by B=[2nd].
                    LinkedHashMap<String, List<VideoData>> groups = new LinkedHashMap<>();
                    for (Object item : viewModel.allVideos) {
                        VideoData video = (VideoData) item;
                        // String.valueOf turns a null folder into the text "null", so all such
                        // videos fall into one group under that name.
                        String key = String.valueOf(video.folder);
                        List<VideoData> group = groups.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(key, group);
                        }
                        group.add(video);
                    }
                    // The first entry always holds every video under the recent label. Each entry
                    // gets its own ArrayList, so later edits to a folder's list do not touch
                    // allVideos or the grouping map.
                    viewModel.folders.add(new FolderVideoData(firstRecent, new ArrayList<>(viewModel.allVideos)));
                    for (Map.Entry<String, List<VideoData>> entry : groups.entrySet()) {
                        viewModel.folders.add(new FolderVideoData(entry.getKey(), new ArrayList<>(entry.getValue())));
                    }
                    // folders is cleared and refilled in place, so the same list object is
                    // published on every rebuild.
                    viewModel.folderListData.h(viewModel.folders);
                }
                break;
            case 2:
                ((AppCompatTextView) ((PickVideoActivity) this.target).findCachedView(ViewIds.tvFolder)).performClick();
                break;
            default:
                throw null;
        }

    }

    public ClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
