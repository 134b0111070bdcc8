// Stand-in for the store's install state listener.
package appupdate;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onStateUpdate(zza state);
}
