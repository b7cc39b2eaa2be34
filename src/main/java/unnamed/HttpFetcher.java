/*
 * Network helper attached to a ServiceHost. It opens HTTP connections with fixed settings, reads a
 * response body fully into memory, and checks whether an active network is connected.
 * openConnection prepares a connection, and readBytes then drains its input stream.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends HostedComponent {

    public final SSLSocketFactory socketFactory;

    public HttpFetcher(ServiceHost host) {
        super(host);
        this.socketFactory = null;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns zero or less. For example, a
     * 2500-byte body takes reads of 1024, 1024 and 452 bytes before the end. The finally block
     * closes the stream even when a read throws.
     */
    public static byte[] readBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    return byteArray;
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // Only HTTP and HTTPS connections are configured. A connection of any other kind ends in
        // the IOException below.
        if (openConnection instanceof HttpURLConnection) {
            SSLSocketFactory sSLSocketFactory = this.socketFactory;
            if (sSLSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // The connect timeout is 60 seconds and the read timeout 61 seconds. Redirects are not
            // followed, so a 3xx response reaches the caller as is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        throw new IOException("Failed to obtain HTTP connection");
    }

    public final boolean isNetworkConnected() {
        // The component must pass checkInitialized before the host context is used for the system
        // service lookup.
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // without access to the network state this counts as not connected
        }
        // A missing active network and a SecurityException both leave networkInfo null, so the
        // result is false in either case.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean initialize() {
        return false;
    }
}
