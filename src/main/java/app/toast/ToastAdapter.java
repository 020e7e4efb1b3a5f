/*
 * Lets a plain platform Toast, such as one from Toast.makeText, stand where a ToastHandle is
 * expected by forwarding show and cancel to it.
 */
package app.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

public final class ToastAdapter implements ToastHandle {

    public final Toast toast;

    public ToastAdapter(@NonNull Toast toast) {
        this.toast = toast;
    }

    @Override
    public void cancel() {
        toast.cancel();
    }

    @Override
    public void show() {
        toast.show();
    }
}
