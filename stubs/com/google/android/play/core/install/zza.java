// Stand-in for the store's install state: status a, error code d.
package com.google.android.play.core.install;

public class zza {
    public final int a;
    public final int d;

    public zza(int status, int errorCode) {
        this.a = status;
        this.d = errorCode;
    }
}
