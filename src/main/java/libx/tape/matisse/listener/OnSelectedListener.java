package libx.tape.matisse.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Told the whole selection each time it changes.
 */
public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
