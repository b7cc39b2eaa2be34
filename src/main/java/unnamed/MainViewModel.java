package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The home screen's view model. It keeps no state; the home screen makes sure it exists before it
 * starts the background load.
 */
public final class MainViewModel extends ViewModel {
}
