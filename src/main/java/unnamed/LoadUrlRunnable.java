/*
 * Loads the stored URL into the holder's ad web view when run.
 */
package unnamed;

public final class LoadUrlRunnable implements Runnable {
	public final AdWebViewHandler holder;
	public final String url;

	public LoadUrlRunnable(AdWebViewHandler adWebViewHandler, String str) {
		this.holder = adWebViewHandler;
		this.url = str;
	}

	@Override
	public final void run() {
		this.holder.adWebView.loadUrl(this.url);
	}
}
