/*
 * Maps keys to state providers, one per key. A second registration throws, and putIfAbsent leaves
 * the first provider in place.
 */
package support;

import java.util.HashMap;
import java.util.Map;

import stateprovider.SavedStateProvider;

public final class SavedStateRegistry {
    private final Map<String, SavedStateProvider> providers = new HashMap<>();

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("Key already registered: " + key);
        }
    }
}
