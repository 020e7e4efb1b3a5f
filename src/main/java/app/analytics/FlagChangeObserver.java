/*
 * ContentObserver built with a null Handler that keeps neither constructor argument. On any
 * change, whatever selfChange says, it makes one static call to f2_2.d().
 */
package app.analytics;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.y1_2;

public final class FlagChangeObserver extends ContentObserver {
    public FlagChangeObserver(y1_2 owner, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        f2_2.d();
    }
}
