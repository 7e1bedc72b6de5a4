package androidx.fragment.app;

import app.api.ApiServices;
import app.applemusic.AppleMusicClient;
import com.solbevia.fespli.data.AppDatabase;

/**
 * What making an Apple Music playlist needs: the Apple Music client (a), the festival API for the
 * artists' track ids (b) and the local database for the chosen artists (c).
 */
public final class f0_2 {
    public Object a;
    public Object b;
    public Object c;

    public f0_2() {
    }

    public f0_2(AppleMusicClient a, ApiServices b, AppDatabase c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
