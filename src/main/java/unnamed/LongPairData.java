/*
 * Holds two Long values parsed from a string by PairDataBase.parse and exposes them as a map with
 * keys 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairData extends PairDataBase<Integer, Long> {
    public Long mFirst;
    public Long mSecond;

    public LongPairData(String str) {
        super();
        load(str);
    }

    @Override // unnamed.PairDataBase
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, this.mFirst);
        hashMap.put(1, this.mSecond);
        return hashMap;
    }

    public final void load(String str) {
        HashMap parse = PairDataBase.parse(str);
        // When parse returns null, both fields keep their earlier values, which are null right
        // after construction.
        if (parse != null) {
            this.mFirst = (Long) parse.get(0);
            this.mSecond = (Long) parse.get(1);
        }
    }
}
