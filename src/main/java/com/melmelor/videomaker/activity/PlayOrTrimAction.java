/*
 * Serves as a play or trim callback of MusicActivity's adapter; $action picks the behaviour and
 * $activity holds the activity. For trimming, it reads the current song and range from the view
 * model and skips ffmpeg when the range covers the whole song. Otherwise it builds an audio-only
 * ffmpeg command whose output is a timestamped file in StorageUtils.trimDir. ExportCallback is
 * given the builder, the view model and the output path.
 */
package com.melmelor.videomaker.activity;

import com.melmelor.videomaker.model.Song;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import unnamed.ExportCallback;
import unnamed.FfmpegTask;
import unnamed.Intrinsics;
import unnamed.MusicPlayerViewModel;
import unnamed.StorageUtils;
import unnamed.Tasks;

/**
 * Action 0 toggles playback; action 1 trims the selected range of the current song with ffmpeg.
 */
public final class PlayOrTrimAction extends Lambda<Unit> implements Function0<Unit> {
   public final int $action;
   public final Object $activity;

   @Override
   public final Unit invoke() {
      switch(this.$action) {
      case 0:
         MusicActivity activity = (MusicActivity)this.$activity;
         if (MusicActivity.getViewModelOf(activity).isPlaying()) {
            ((MusicActivity)this.$activity).getViewModel().stopPlayback();
         } else {
            ((MusicActivity)this.$activity).getViewModel().startPlayback();
         }

         return Unit.INSTANCE;
      case 1:
         MusicActivity.getViewModelOf((MusicActivity)this.$activity).stopPlayback();
         MusicPlayerViewModel viewModel = ((MusicActivity)this.$activity).getViewModel();
         MusicActivity context = (MusicActivity)this.$activity;
         if (viewModel == null) {
            throw null;
         } else {
            Intrinsics.e(context, "context");
            Song song = viewModel.currentSong;
            if (song != null) {
               // The whole song is selected: use it as is.
               if (viewModel.seekValue == 0) {
                  // Both tests must hold: a range that starts at 0 but ends before song.duration
                  // still goes through ffmpeg.
                  float end = viewModel.volume;
                  Intrinsics.c(song);
                  if (end == song.duration) {
                     viewModel.selectedSong.i(viewModel.currentSong);
                     return Unit.INSTANCE;
                  }
               }

               Song current = viewModel.currentSong;
               Intrinsics.c(current);
               // The last dot-separated part is taken as the extension. wav, ogg and wma in any
               // case are kept as written, so song.WAV gives WAV, while song.mp3 or any other
               // gives mp4.
               List parts = StringsKt.split(current.path, new String[]{"."}, false, 0);
               String extension;
               if (!parts.isEmpty()) {
                  extension = (String)Tasks.last(parts);
                  if (!StringsKt.equals(extension, "wav", true) && !StringsKt.equals(extension, "ogg", true) && !StringsKt.equals(extension, "wma", true)) {
                     extension = "mp4";
                  }
               } else {
                  extension = "mp4";
               }

               Intrinsics.e(extension, "extension");
               // All three storage directories are created if absent, not only trimDir, where the
               // output goes.
               if (!StorageUtils.videoDir.exists()) {
                  StorageUtils.videoDir.mkdirs();
               }

               if (!StorageUtils.tempDir.exists()) {
                  StorageUtils.tempDir.mkdirs();
               }

               if (!StorageUtils.trimDir.exists()) {
                  StorageUtils.trimDir.mkdirs();
               }

               // The name carries the time to the second, and -y in the command lets ffmpeg
               // overwrite a file that already has that name.
               String outPut = new File(StorageUtils.trimDir, "video_" + (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH)).format(new Date()) + "." + extension).getAbsolutePath();
               Intrinsics.d(outPut, "mypath.absolutePath");
               FfmpegTask.Builder builder = new FfmpegTask.Builder();
               builder.totalDuration = Tasks.toDurationMs(viewModel.volume - viewModel.seekValue);
               Song source = viewModel.currentSong;
               Intrinsics.c(source);
               String input = source.path;
               long startMs = (long)viewModel.seekValue;
               long endMs = (long)viewModel.volume;
               Intrinsics.e(input, "input");
               Intrinsics.e(outPut, "outPut");
               // Times go to ffmpeg in seconds: seekValue 12500 and volume 42000 give -ss 12.5 and
               // -t 29.5. -vn drops any video stream and -c:a copy keeps the audio without
               // re-encoding.
               builder.setCommand(new String[]{"-y", "-i", input, "-ss", String.valueOf(startMs / 1000.0F), "-t", String.valueOf((endMs - startMs) / 1000.0F), "-vn", "-c:a", "copy", "-strict", "-2", outPut});
               builder.callback = new ExportCallback(builder, viewModel, outPut);
               builder.build().execute();
            } else {
               // With no current song there is nothing to trim, and the null current song goes to
               // selectedSong as it is.
               viewModel.selectedSong.i(viewModel.currentSong);
            }

            return Unit.INSTANCE;
         }
      default:
         throw null;
      }
   }

   /**
    * action selects the branch in invoke; activity must be a MusicActivity, since both branches
    * cast it, and any other action value throws when invoked.
    */
   public PlayOrTrimAction(int action, Object activity) {
      super(0);
      this.$action = action;
      this.$activity = activity;
   }
}
