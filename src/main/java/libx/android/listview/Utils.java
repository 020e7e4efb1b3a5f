/*
 * Static helpers for checking list index bounds, reading a generic superclass's type argument,
 * building objects and view bindings by reflection, logging under one tag, and detaching a view
 * from its parent. The reflective helpers print the failure and return null rather than throw.
 */
package libx.android.listview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class Utils {
    public static boolean checkListIndex(@NonNull final List<?> data, final int index) {
        // Rejects negatives and values past the end. For size 3, only 0 to 2 pass, and an empty
        // list rejects all.
        return -1 < index && index < data.size();
    }

    @SuppressWarnings("unchecked")
    public static <T> Class getInterfaceClass(@NonNull final Class<T> clazz, final int i) {
        Type genType = clazz.getGenericSuperclass();
        if (genType == null) {
            return null;
        }
        // Skips non-generic superclasses until it reaches the first parameterized one. Past Object
        // the value becomes null, and the next check returns null.
        while (genType instanceof Class) {
            genType = ((Class<?>) genType).getGenericSuperclass();
        }
        if (!(genType instanceof ParameterizedType)) {
            return null;
        }
        // Throws if i is outside the type arguments, and fails the cast if the argument is a type
        // variable or parameterized type rather than a plain class.
        return (Class) ((ParameterizedType) genType).getActualTypeArguments()[i];
    }

    @SuppressWarnings("unused")
    public static void logD(final String log) {
        Log.d("LibxUtils", log);
    }

    @SuppressWarnings("unused")
    public static void logE(final String log) {
        Log.e("LibxUtils", log);
    }

    @SuppressWarnings("unused")
    public static void logW(final String log) {
        Log.w("LibxUtils", log);
    }

    public static Object newInstance(final Class<?> clazz, final Class<?>[] parameterTypes, final Object[] args) {
        Object obj = null;
        try {
            // Needs a public constructor matching parameterTypes exactly. Otherwise the result
            // stays null.
            obj = clazz.getConstructor(parameterTypes).newInstance(args);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static void removeFromParent(final View view) {
        if (view != null && view.getParent() != null) {
            ViewParent parent = view.getParent();
            try {
                ((ViewGroup) parent).removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static <VB> VB vbInflate(@NonNull final Class<VB> clazz, @NonNull final ViewGroup parent) {
        VB data = null;
        try {
            // The class must declare a static inflate method with this signature, since it is
            // invoked with a null receiver. Passing false leaves attaching the view to the caller.
            Method m = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            m.setAccessible(true);
            data = (VB) m.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return data;
    }

}
