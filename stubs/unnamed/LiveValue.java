// Hands on to androidx MutableLiveData under the member names that the decompiled code calls.
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveValue<T> extends MutableLiveData<T> {
    public LiveValue() {
    }

    public LiveValue(T value) {
        super(value);
    }

    public void post(T value) {
        postValue(value);
    }

    public void set(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }

    public void invoke(T value) {
        postValue(value);
    }

    /** Sets the value now on the main thread, else posts it there. */
    public void publish(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
