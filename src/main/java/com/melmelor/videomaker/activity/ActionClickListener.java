/*
 * Runs the studio screen's toolbar actions from one click listener, choosing the action by the
 * integer it was built with. Every branch casts its owner to StudioActivity and works on that
 * activity's adapter, views and title. StudioActivity.initListeners builds one listener per
 * toolbar icon: 0 for select all, 1 for the info icon, 2 for back and 3 for share. Select all and
 * share read the selection straight from the adapter when clicked, so they always act on the
 * current selection.
 */
package com.melmelor.videomaker.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.huuthi.videomaker.R;
import com.melmelor.videomaker.model.VideoData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DismissClickListener;
import unnamed.Intrinsics;
import unnamed.SpringInterpolator;
import unnamed.StorageUtils;
import unnamed.Tasks;
import unnamed.ViewIds;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 to 3 are handled, and any other value ends in the
     * default branch, which throws a NullPointerException.
     */
    public final int actionType;
    /**
     * Cast to StudioActivity in every branch, so any other type fails with a ClassCastException on
     * the first click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                StudioActivity studioActivity = (StudioActivity) this.owner;
                // Flips the flag rather than reading it from the adapter. Two clicks in a row
                // select all and then clear all again.
                boolean z = !studioActivity.allSelected;
                studioActivity.allSelected = z;
                if (z) {
                    ((AppCompatImageView) studioActivity.findCachedViewById(ViewIds.ivSelectAll)).setImageResource(R.drawable.ic_select_mutil);
                    ((StudioActivity) this.owner).adapter.setAllSelected(true);

                } else {
                    ((AppCompatImageView) studioActivity.findCachedViewById(ViewIds.ivSelectAll)).setImageResource(R.drawable.ic_unselect);
                    ((StudioActivity) this.owner).adapter.setAllSelected(false);

                }
                // The title shows the selection count, not the screen name. For example, selecting
                // all of five videos makes the title read "5", and clearing them makes it read
                // "0".
                StudioActivity ownerActivity = (StudioActivity) this.owner;
                ownerActivity.setScreenName(String.valueOf(ownerActivity.adapter.getSelectedVideos().size()));

                return;
            }
            case 1: {
                // The path shown is the directory held in StorageUtils.videoDir.
                String absolutePath = StorageUtils.videoDir.getAbsolutePath();
                StudioActivity activity = (StudioActivity) this.owner;
                // These checks throw at once if the path or the activity is null, before any
                // dialog is built.
                Intrinsics.checkNotNullExpressionValue(absolutePath, "path");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(absolutePath, "path");
                // A full-screen theme with no title bar lets the inflated layout cover the whole
                // screen.
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_info_path, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ViewIds.linear_parent);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "view.linear_parent");
                Intrinsics.checkNotNullParameter(linearLayout, "view");
                // The inner container grows from half size to full size on both axes, so the
                // dialog appears to pop in.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(linearLayout, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f));
                ofPropertyValuesHolder.setInterpolator(new SpringInterpolator());
                // 250 ms, driven by the spring interpolator set just above.
                ofPropertyValuesHolder.setDuration(250);
                ofPropertyValuesHolder.start();
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(ViewIds.tvPath);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "view.tvPath");
                appCompatTextView.setText(absolutePath);
                // The whole root view and the OK button each get a DismissClickListener holding
                // this dialog, so a tap outside the card is handled like OK.
                inflate.setOnClickListener(new DismissClickListener(0, dialog));
                ((AppCompatTextView) inflate.findViewById(ViewIds.tvOk)).setOnClickListener(new DismissClickListener(1, dialog));
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, which is why it comes first here.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setContentView(inflate);
                dialog.show();
                return;
            }
            case 2: {
                ((StudioActivity) this.owner).onBackPressed();
                return;
            }
            case 3: {
                List<VideoData> selectedVideos = ((StudioActivity) this.owner).adapter.getSelectedVideos();
                // With nothing selected, a toast asks the user to pick videos, and no intent is
                // sent.
                if (selectedVideos.isEmpty()) {
                    StudioActivity activity = (StudioActivity) this.owner;
                    Toast.makeText(activity, activity.getString(R.string.select_video_before_share), Toast.LENGTH_LONG).show();
                } else {
                    Context context = (StudioActivity) this.owner;
                    // The list's initial capacity comes from Tasks.collectionSizeOrDefault with 10
                    // as the fallback. Only capacity depends on it, not the contents.
                    ArrayList paths = new ArrayList<>(Tasks.collectionSizeOrDefault(selectedVideos, 10));
                    for (VideoData videoData : selectedVideos) {
                        paths.add(videoData.path);
                    }
                    // Copies the paths into a plain list in selection order, which the URI loops
                    // below walk.
                    ArrayList listFile = new ArrayList(paths);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(listFile, "listFile");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.setType("video/*");
                    ArrayList uris = new ArrayList();
                    if (Build.VERSION.SDK_INT < 24) {
                        Iterator it = listFile.iterator();
                        while (it.hasNext()) {
                            uris.add(Uri.fromFile(new File((String) it.next())));
                        }
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    } else {
                        Iterator it2 = listFile.iterator();
                        while (it2.hasNext()) {
                            // getUriForFile maps each file through the FileProvider registered
                            // under this authority. It throws if the file lies outside the paths
                            // that provider exposes.
                            uris.add(FileProvider.getUriForFile(context, "com.melmelor.videomaker.fileprovider", new File((String) it2.next())));
                        }
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content URIs.
                        intent.addFlags(1);
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    }
                    context.startActivity(intent);
                }
                return;
            }
            default:
                // Reached only for action types other than 0 to 3.
                throw null;
        }
    }

    public ActionClickListener(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;

    }
}
