/*
 * Lets a ViewModelProvider build PreviewViewModel with a constructor argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the export screen's view model from the bundle the screen was started with.
 */
public final class BundleViewModelFactory implements ViewModelProvider.Factory {
    public final Bundle bundle;

    public BundleViewModelFactory(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Always builds PreviewViewModel; asked for any other class, cast throws
        // ClassCastException.
        return modelClass.cast(new PreviewViewModel(bundle));
    }
}
