// Hands on to androidx's LiveData Observer for observers that the decompiled code writes as accept.
package unnamed;

import androidx.lifecycle.Observer;

public interface Consumer<T> extends Observer<T> {
    void accept(T value);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
