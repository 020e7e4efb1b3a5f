package libx.android.okhttp;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int androidx_startup = 0x7f100067;

        private string() {
        }
    }
}
