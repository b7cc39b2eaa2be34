/*
 * Network type constants with integer codes, resolved back to constants through BY_CODE. For
 * example, BY_CODE.get(3) gives FAST_IF_RADIO_AWAKE, while an unmapped code such as 7 gives null,
 * not UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType
{
    DEFAULT(0), 
    UNMETERED_ONLY(1), 
    UNMETERED_OR_DAILY(2), 
    FAST_IF_RADIO_AWAKE(3), 
    NEVER(4), 
    UNRECOGNIZED(-1);
    
    public static final SparseArray<NetworkType> BY_CODE;
    
    static {
        BY_CODE = new SparseArray<>();
        BY_CODE.put(0, NetworkType.DEFAULT);
        BY_CODE.put(1, NetworkType.UNMETERED_ONLY);
        BY_CODE.put(2, NetworkType.UNMETERED_OR_DAILY);
        BY_CODE.put(3, NetworkType.FAST_IF_RADIO_AWAKE);
        BY_CODE.put(4, NetworkType.NEVER);
        BY_CODE.put(-1, NetworkType.UNRECOGNIZED);
    }
    
    NetworkType(final int value) {
    }
}
