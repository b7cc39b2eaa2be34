// Stand-in for a Remote Config container (configs as JSON) and its builder.
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class xg5 {
    public final JSONObject a;
    public final Date fetchTime;

    /**
     * Drops experiments and personalization; keeps only configs and fetch time.
     */
    public xg5(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) {
        this.a = configs;
        this.fetchTime = fetchTime;
    }

    public static b b() {
        return new b();
    }

    public static final class b {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0L);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
    }
}
