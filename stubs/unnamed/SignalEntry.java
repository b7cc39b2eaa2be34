// Stand-in for a Mobile Ads SDK class that is not rebuilt: a fetched signal and its parts (not parsed here).
package unnamed;

public class SignalEntry {
    public String signal;
    public long timestamp;
    public String name;
    public String group;
    public String tag;

    public SignalEntry(String value) {}
}
