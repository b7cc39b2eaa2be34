package unnamed;

public class ResultHolder {
    public final Results.Config config;

    public ResultHolder(Results.Config config) {
        this.config = config;
    }
}
