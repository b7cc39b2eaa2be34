/*
 * Container of RxJava disposables, shared across threads, that disposes its members together.
 * Members are kept in a lazily created list guarded by synchronizing on this. The volatile
 * disposed flag is checked once without the lock as a fast path and again under it. Once disposed,
 * the container stays disposed: add disposes the incoming item at once and returns false, and
 * delete and remove return false.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public List<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    // The list is created on the first add, so a container that has never held
                    // anything has no list.
                    List list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed is already set, so a late addition is disposed instead of
        // held.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List<Disposable> items;
        List errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the list detached under the lock, and the members are disposed
            // after the lock is released.
            this.disposed = true;
            items = this.disposables;
            errors = null;
            this.disposables = null;
        }
        if (items != null) {
            for (Disposable disposable : items) {
                try {
                    disposable.dispose();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
