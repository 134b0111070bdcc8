/*
 * Supplies the Bundle to store when state is saved.
 */
package stateprovider;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
