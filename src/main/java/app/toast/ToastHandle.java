/*
 * Common show and cancel contract that Toaster uses for every toast variant.
 */
package app.toast;

public interface ToastHandle {

    void show();

    void cancel();
}
