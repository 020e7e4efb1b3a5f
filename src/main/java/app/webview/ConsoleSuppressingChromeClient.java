/*
 * WebChromeClient that swallows every JavaScript console message from any WebView it is set on.
 */
package app.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class ConsoleSuppressingChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // 返回true表示消息已被处理，不再输出控制台日志
        return true;
    }
}
