/*
 * Runs an FFmpeg command built through Builder on a background thread. It reports progress,
 * success or failure through an optional callback. execute logs each argument, then installs a
 * statistics callback and runs the command natively.
 */
package unnamed;

import com.arthenica.mobileffmpeg.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FfmpegTask {
	public final String[] command;
	public final ProgressCallback callback;
	public final long totalDuration;

	public interface ProgressCallback {
		void onSuccess();

		void onFailure(String message);

		void onProgress(double progress);
	}

	/**
	 * Copies the builder's fields. Only the command is null-checked, and the callback may stay
	 * null.
	 */
	public FfmpegTask(Builder builder, DefaultConstructorMarker marker) {
		Intrinsics.e(builder.command, "cmd");
		this.totalDuration = builder.totalDuration;
		this.command = builder.command;
		this.callback = builder.callback;
	}

	public static final class Builder {
		public long totalDuration;
		public ProgressCallback callback;
		public String[] command = new String[0];

		public final void setCommand(String[] cmd) {
			Intrinsics.e(cmd, "<set-?>");
			this.command = cmd;
		}

		public final FfmpegTask build() {
			return new FfmpegTask(this, null);
		}
	}

	public final void execute() {
		final String[] cmd = command;

		for (String c : cmd) {
			FfmpegLog.log(c);
		}

		// A new single-thread executor is made for each execution and shut down after the command
		// returns. All callbacks therefore run on that thread.
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// 进度回调
				Config.b = new StatisticsCallback() {
					@Override
					public void a(Statistics statistics) {
						Intrinsics.d(statistics, "newStatistics");
						FfmpegLog.log("time = " + statistics.e + " , speed = " + statistics.g + " , " + "totalDuration = " + totalDuration);
						ProgressCallback progressCallback = FfmpegTask.this.callback;
						if (progressCallback != null) {
							// Percentage is statistics.e over totalDuration. For example, 5000 of
							// 20000 gives 25.0. totalDuration must match the unit of statistics.e.
							progressCallback.onProgress((float) statistics.e / totalDuration * 100);
						}
					}
				};

				// Any nonzero return from the native call counts as failure, reported with an
				// empty message.
				if (Config.nativeFFmpegExecute(cmd) != 0) {
					ProgressCallback progressCallback = FfmpegTask.this.callback;
					if (progressCallback != null) {
						progressCallback.onFailure("");
					}
				} else {
					ProgressCallback progressCallback = FfmpegTask.this.callback;
					if (progressCallback != null) {
						progressCallback.onSuccess();
					}
				}
				executor.shutdown();
			}
		});
	}
}
