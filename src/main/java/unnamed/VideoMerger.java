/*
 * Listens to a MediaTask composition pass of a video export and scales its progress onto the
 * host's progress value. On success it either posts the composed file directly or starts an ffmpeg
 * pass that changes volume or adds music and reports 90 to 100. Failures from either pass post the
 * message and delete the host's output path.
 */
package unnamed;

import com.daasuu.gpuv.composer.MediaTask;

import kotlin.Pair;

public final class VideoMerger implements MediaTask.Listener {
   public final VideoExportTask owner;
   public final String audioPath;

   public VideoMerger(VideoExportTask owner, String audioPath) {
      this.owner = owner;
      this.audioPath = audioPath;
   }

   @Override
   public void onProgress(double progress) {
      LiveValue<Integer> progressValue = this.owner.host.progressData;
      EffectEndCodeData video = this.owner.request;
      // Leave room for a second ffmpeg pass when music is mixed in or the volume is changed
      int maxProgressEnd = video.audioPath != null || (video.volume != 0.0F && video.volume != 1.0F) ? 90 : 100;
      // With progress 0.5 this posts 45 when a second pass follows, otherwise 50; a volume of
      // exactly 0 or 1 counts as unchanged.
      progressValue.postValue((int)(progress * maxProgressEnd));
   }

   @Override
   public void onSuccess() {
      // With no music and volume 0 or 1, the composed file is posted as is. With no music and any
      // other volume, ffmpeg reruns with a volume filter. With music present, the audio is mixed
      // or replaced in a new file.
      if (this.owner.request.audioPath == null) {
         EffectEndCodeData video = this.owner.request;
         if (video.volume != 0.0F && video.volume != 1.0F) {
            VideoExportTask context = this.owner;
            // The new output path is stored on the host before ffmpeg starts, so onFailure deletes
            // this file.
            context.host.outputPath = StorageUtils.INSTANCE.newVideoPath();
            FfmpegTask.Builder builder = new FfmpegTask.Builder();
            builder.totalDuration = this.owner.request.duration;
            String volume = String.valueOf(this.owner.request.volume);
            String volumeFilter = "volume=".concat(volume);
            // The video stream is copied unchanged and only the audio is filtered; volume 0.5
            // gives -af volume=0.5.
            builder.setCommand(new String[]{"-y", "-i", this.audioPath, "-af", volumeFilter, "-c:v", "copy", this.owner.host.outputPath});
            builder.callback = new FfmpegTask.ProgressCallback() {
               @Override
               public void onProgress(double progress) {
                  LiveValue<Integer> progressValue = VideoMerger.this.owner.host.progressData;
                  int progressStart = 90;
                  // Maps ffmpeg's percentage onto 90 to 100: progress 50 gives 50 * 10 / 100 + 90
                  // = 95.
                  progressStart = (int)(progress * 10 / 100 + progressStart);
                  progressValue.postValue(progressStart);
                  FfmpegLog.debug("progress = " + progress);
               }

               @Override
               public void onSuccess() {
                  VideoExportTask context = VideoMerger.this.owner;
                  context.host.resultData.postValue(new Pair<>(context.host.outputPath, context.request.duration));
               }

               @Override
               public void onFailure(String errorMessage) {
                  VideoMerger.this.onFailure(new Exception(errorMessage));
               }
            };
            builder.build().execute();
         } else {
            VideoExportTask context = this.owner;
            context.host.resultData.postValue(new Pair<>(this.audioPath, context.request.duration));
         }
      } else {
         VideoExportTask context = this.owner;
         context.host.outputPath = StorageUtils.INSTANCE.newVideoPath();
         FfmpegTask.Builder builder = new FfmpegTask.Builder();
         builder.totalDuration = this.owner.request.duration;
         String[] command;
         // A positive volume scales the original track and mixes it with the music; otherwise no
         // audio filter is passed.
         if (this.owner.request.volume > 0.0F) {
            String volume = String.valueOf(this.owner.request.volume);
            String mixFilter = "[0:a]volume=" + volume + ",amix=inputs=2:duration=first:dropout_transition=0";
            // -stream_loop -1 repeats the music input without end and -shortest stops at the
            // shortest stream, so short music loops and long music is cut to the video.
            command = new String[]{"-y", "-i", this.audioPath, "-stream_loop", "-1", "-i", this.owner.request.audioPath, "-filter_complex", mixFilter, "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", this.owner.host.outputPath};
         } else {
            command = new String[]{"-y", "-i", this.audioPath, "-stream_loop", "-1", "-i", this.owner.request.audioPath, "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", this.owner.host.outputPath};
         }

         builder.setCommand(command);
         builder.callback = new FfmpegTask.ProgressCallback() {
            @Override
            public void onProgress(double progress) {
               LiveValue<Integer> progressValue = VideoMerger.this.owner.host.progressData;
               int progressStart = 90;
               progressStart = (int)(progress * 10 / 100 + progressStart);
               progressValue.postValue(progressStart);
               FfmpegLog.debug("progress = " + progress);
            }

            @Override
            public void onSuccess() {
               VideoExportTask context = VideoMerger.this.owner;
               context.host.resultData.postValue(new Pair<>(context.host.outputPath, context.request.duration));
            }

            @Override
            public void onFailure(String errorMessage) {
               VideoMerger.this.onFailure(new Exception(errorMessage));
            }
         };
         builder.build().execute();
      }
   }

   @Override
   public void onFailure(Exception e) {
      // Posts the message to statusData, then deletes the host's output path on a new thread; the
      // ffmpeg failure callbacks route here as well.
      LiveValue errorValue = this.owner.host.statusData;
      errorValue.postValue(e.getMessage());
      (new Thread(new Runnable() {
         @Override
         public final void run() {
            StorageUtils.deleteFile(owner.host.outputPath);
         }
      })).start();
   }
}
