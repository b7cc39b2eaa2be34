package unnamed;

public final class VideoMerger implements MediaTask.Listener {
   public final MergeContext owner;
   public final String audioPath;

   public VideoMerger(MergeContext owner, String audioPath) {
      this.owner = owner;
      this.audioPath = audioPath;
   }

   @Override
   public void onProgress(double progress) {
      LiveValue<Integer> progressValue = this.owner.viewModel.progress;
      VideoProject video = this.owner.video;
      // Leave room for a second ffmpeg pass when music is mixed in or the volume is changed
      int maxProgressEnd = video.musicPath != null || (video.volume != 0.0F && video.volume != 1.0F) ? 90 : 100;
      // progress is treated as a 0 to 1 fraction here, unlike the 0 to 100 value in the second
      // pass.
      progressValue.setValue((int)(progress * maxProgressEnd));
   }

   @Override
   public void onSuccess() {
      // Three outcomes: music present mixes tracks, a volume other than 0 or 1 rescales audio,
      // otherwise the first output is the result.
      if (this.owner.video.musicPath == null) {
         VideoProject video = this.owner.video;
         if (video.volume != 0.0F && video.volume != 1.0F) {
            MergeContext context = this.owner;
            context.viewModel.outputPath = StorageUtils.INSTANCE.newVideoPath();
            FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
            builder.totalDuration = this.owner.video.duration;
            String volume = String.valueOf(this.owner.video.volume);
            String volumeFilter = "volume=".concat(volume);
            // The video stream is copied untouched; only the audio gets the volume filter. -y
            // overwrites any existing file.
            builder.setCommand(new String[]{"-y", "-i", this.audioPath, "-af", volumeFilter, "-c:v", "copy", this.owner.viewModel.outputPath});
            builder.callback = new FfmpegCommand.ProgressCallback() {
               @Override
               public void onProgress(double progress) {
                  LiveValue<Integer> progressValue = VideoMerger.this.owner.viewModel.progress;
                  int progressStart = 90;
                  // Maps a 0 to 100 progress into 90 to 100: 50 gives 95.
                  progressStart = (int)(progress * 10 / 100 + progressStart);
                  progressValue.setValue(progressStart);
                  FfmpegLog.debug("progress = " + progress);
               }

               @Override
               public void onSuccess() {
                  MergeContext context = VideoMerger.this.owner;
                  context.viewModel.result.setValue(new Pair<>(context.viewModel.outputPath, context.video.duration));
               }

               @Override
               public void onFailure(String errorMessage) {
               }
            };
            builder.build().execute();
         } else {
            // Volume 0 or 1 needs no second pass, so the first output is reported as the result
            // directly.
            MergeContext context = this.owner;
            context.viewModel.result.setValue(new Pair<>(this.audioPath, context.video.duration));
         }
      } else {
         MergeContext context = this.owner;
         // A new output path is chosen before the command is built, since the command writes to it
         // and onFailure deletes it.
         context.viewModel.outputPath = StorageUtils.INSTANCE.newVideoPath();
         FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
         builder.totalDuration = this.owner.video.duration;
         String[] command;
         // Only a positive volume keeps and rescales the original audio mixed with music;
         // otherwise the command carries no filter.
         if (this.owner.video.volume > 0.0F) {
            String volume = String.valueOf(this.owner.video.volume);
            String mixFilter = "[0:a]volume=" + volume + ",amix=inputs=2:duration=first:dropout_transition=0";
            // The music loops forever and -shortest stops at the shorter stream; duration=first
            // keeps the mix to the original audio length.
            command = new String[]{"-y", "-i", this.audioPath, "-stream_loop", "-1", "-i", this.owner.video.musicPath, "-filter_complex", mixFilter, "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", this.owner.viewModel.outputPath};
         } else {
            command = new String[]{"-y", "-i", this.audioPath, "-stream_loop", "-1", "-i", this.owner.video.musicPath, "-c:a", "aac", "-vsync", "2", "-q:a", "5", "-c:v", "copy", "-shortest", this.owner.viewModel.outputPath};
         }

         builder.setCommand(command);
         builder.callback = new FfmpegCommand.ProgressCallback() {
            @Override
            public void onProgress(double progress) {
               LiveValue<Integer> progressValue = VideoMerger.this.owner.viewModel.progress;
               int progressStart = 90;
               // Same 90 to 100 mapping as the volume-only pass, so the bar continues from where
               // the first pass stopped.
               progressStart = (int)(progress * 10 / 100 + progressStart);
               progressValue.setValue(progressStart);
               FfmpegLog.debug("progress = " + progress);
            }

            @Override
            public void onSuccess() {
               MergeContext context = VideoMerger.this.owner;
               context.viewModel.result.setValue(new Pair<>(context.viewModel.outputPath, context.video.duration));
            }

            @Override
            public void onFailure(String errorMessage) {
            }
         };
         builder.build().execute();
      }
   }

   @Override
   public void onFailure(Exception e) {
      LiveValue errorValue = this.owner.viewModel.error;
      // The error message is published before cleanup starts.
      errorValue.setValue(e.getMessage());
      (new Thread(new Runnable() {
         @Override
         public final void run() {
            StorageUtils storage = StorageUtils.INSTANCE;
            StorageUtils.deleteFile(owner.viewModel.outputPath);
         }
      })).start();
   }
}
