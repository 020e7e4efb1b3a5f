/*
 * Wraps the default EventBus so callers can post events and register or unregister subscribers,
 * logging any Throwable from registration instead of letting it propagate.
 */
package app.config;

import com.android.popsapp.tools.BaseEvent;
import com.zalrimex.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void post(BaseEvent event){
        EventBus.getDefault().post(event);
    }

    public static void register(Object object){
        try {
            // Registration is skipped for objects already registered, so repeated calls do
            // nothing.
            if(!EventBus.getDefault().isRegistered(object)){
                EventBus.getDefault().register(object);
            }
        } catch (Throwable throwable) {
            LogUtil.printStackTrace(throwable);
        }
    }

    public static void unregister(final Object object){
        try {
            EventBus.getDefault().unregister(object);
        } catch (Throwable throwable) {
            LogUtil.printStackTrace(throwable);
        }
    }
}
