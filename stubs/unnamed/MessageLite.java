// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class MessageLite {
    public int zzfk;
    public Object zzgz;
    public Object zzha;
    public static class Builder {
        public boolean built;
        public boolean isBuilt;
        public Object instance;
        public Object message;
        public void copyOnWrite() {  }
        public void ensureMutable() {  }
        public void o(Object arg0) {  }
        public void setFirstValue(long arg0) {  }
        public void setSecondValue(long arg0) {  }
        public void setValue(long arg0) {  }
    }
}
