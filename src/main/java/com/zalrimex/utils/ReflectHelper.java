/*
 * Wraps Java reflection so callers can read and write fields, call methods and constructors, and
 * test class hierarchies without handling checked exceptions. The String overloads resolve the
 * class with Class.forName and hand off to the Class overloads. Those look up only members
 * declared on that exact class and call setAccessible(true) before use. Failures are swallowed:
 * getters and invokers return null or the supplied default, and setters only print or log the
 * exception. callMethod infers parameter types from the argument values, and Arg lets a caller
 * state a type explicitly.
 */
package com.zalrimex.utils;

import android.app.Activity;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectHelper {

    /**
     * 调用指定类的方法，出错时返回null
     */
    public static Object callMethod(String className, Object obj, String methodName, Object... args) {
        // Any failure, including an unknown class name or an exception thrown by the target, ends
        // in the empty catch, so null cannot be told apart from a method that returned null.
        try {
            Class<?> clazz = Class.forName(className);
            return callMethod(clazz, obj, methodName, args);
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * 用于和 callMethod 方法配合使用,传递参数, 用于判断参数类型
     */
    public static Arg genArg(Class<?> type, Object value) {
        // Wrapping a value in Arg makes callMethod use the given type for lookup instead of
        // inferring it. This is needed when the value is null or the parameter is boxed or a
        // supertype; for example, genArg(Integer.class, 5) matches a method taking Integer rather
        // than int.
        Arg arg = new Arg();
        arg.type = type;
        arg.value = value;
        return arg;
    }

    /**
     * 获取对应类型的字段
     */
    public static Object getField(String className, Object obj, String fieldName) {
        // A null target returns null before the class is loaded, so this overload cannot read
        // static fields.
        if (obj == null) {
            return null;
        }

        try {
            Class<?> clazz = Class.forName(className);
            // getDeclaredField sees only fields declared on this class, not inherited ones; a miss
            // is logged and gives null.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable e) {
            LogUtil.e("getField got Exception:", e);
        }
        return null;
    }

    /**
     * 获取对应类型的字段
     */
    public static <T> T getFieldValue(Object object, String fieldName, T defaultValue) {
        if (object != null) {
            return getFieldValue(object.getClass(), object, fieldName, defaultValue);
        }

        return defaultValue;
    }

    /**
     * 获取{@code clazz}类的父类中的参数化类型的实际类型对象, 指定第几个Type
     */
    public static <T> Class<T> getInterfaceClass(@NonNull Class<? extends T> clazz, @IntRange(from = 0) int index) {
        // Only the superclass chain is examined; generic interfaces that clazz implements are
        // never inspected. A null here means clazz is Object, an interface or a primitive.
        Type type = clazz.getGenericSuperclass();
        if (type == null) {
            return null;
        }

        //逐级向上获取父类的参数化类型
        while (type instanceof Class) {
            // Each plain Class is a non-generic superclass, so the walk goes on until it meets a
            // ParameterizedType or runs off the top and gets null. For C extends B and B extends
            // Base<String, Integer>, it skips B and stops at Base<String, Integer>.
            type = ((Class) type).getGenericSuperclass();
        }

        // A walk that ended in null also fails this test, so a hierarchy with no generic
        // superclass gives null.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }

        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        // The index is zero-based: in the example above, index 1 yields Integer and index 2 yields
        // null.
        if (index >= types.length) {
            return null;
        }

        //noinspection unchecked
        return (Class<T>) types[index];
    }

    /**
     * 获取静态字段
     */
    public static Object getStaticField(String className, String fieldName) {
        try {
            return getStaticField(Class.forName(className), fieldName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取静态字段
     */
    public static Object getStaticField(Class<?> clazz, String fieldName) {
        if (clazz != null) {
            try {
                // A null target only works for a static field; for an instance field, Field.get
                // throws NullPointerException, which is logged and gives null.
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(null);
            } catch (Throwable e) {
                LogUtil.e("getStaticField got Exception:", e);
            }
        }
        return null;
    }

    /**
     * 调用指定类的方法
     */
    public static Object invokeMethod(String className, String methodName, Object object, Class<?>[] parameterTypes,
                                      Object... args) {
        if (object == null) {
            return null;
        }

        try {
            Class<?> clazz = Class.forName(className);
            // parameterTypes must match the declared signature exactly, primitives included, and
            // superclasses are not searched. An exception thrown by the method itself arrives
            // wrapped in InvocationTargetException and is logged like a lookup failure.
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(object, args);
        } catch (Throwable e) {
            LogUtil.e("invokeMethod got Exception:", e);
        }
        return null;
    }

    /**
     * 调用类的静态方法
     */
    public static Object invokeStaticMethod(String className, String methodName,
                                            Class<?>[] parameterTypes, Object... args) {
        try {
            Class<?> clazz = Class.forName(className);
            return invokeStaticMethod(clazz, methodName, parameterTypes, args);
        } catch (Throwable e) {
            LogUtil.e("invokeStaticMethod got Exception:", e);
        }

        return null;
    }

    /**
     * 判断类型是否为Activity
     */
    public static boolean isActivityClass(@NonNull Class<?> clazz) {
        // Compares by identity at each level up to Object, so any Activity subclass at any depth
        // returns true.
        while (clazz != null) {
            if (clazz == Activity.class) {
                return true;
            }
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * 判断类型是否为Fragment
     */
    public static boolean isFragmentClass(@NonNull Class<?> clazz) {
        while (clazz != null) {
            // Both the AndroidX Fragment and the framework android.app.Fragment are accepted
            // anywhere up the chain.
            if (clazz == Fragment.class
                    || clazz == android.app.Fragment.class) {
                return true;
            }
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * 判断是否为指定的包含类型
     */
    public static boolean isType(Type theType, Class<?> clazz) {
        if (theType == null) {
            return false;
        }

        // Only direct type arguments are compared, by equals; a raw Class, or a nested argument
        // such as List<List<String>> checked for String, returns false.
        if (theType instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) theType).getActualTypeArguments();
            if (arguments.length > 0) {
                for (Type type : arguments) {
                    if (clazz.equals(type)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 创建实例
     */
    public static Object newInstance(Class<?> clazz) {
        try {
            // Needs a no-arg constructor reachable from here; a missing or inaccessible one prints
            // the stack trace and gives null.
            return clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置对应字段对应值
     */
    public static void setFieldValue(Object obj, String fieldName, Object value) {
        if (obj != null) {
            setFieldValue(obj.getClass(), obj, fieldName, value);
        }
    }

    /**
     * 调用指定类的方法，方法名为空时调用构造函数
     */
    public static Object callMethod(Class<?> clazz, Object obj, String methodName, Object... args) {
        try {
            // With arguments, a parameter-type array is built position by position from the values
            // and used first for an exact lookup.
            if ((args != null) && (args.length > 0)) {
                Class<?>[] parameterTypes = new Class<?>[args.length];
                Object[] parameterValues = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Arg) {
                        Arg p = (Arg) args[i];
                        parameterTypes[i] = p.type;
                        parameterValues[i] = p.value;
                    } else {

                        // 要调用的函数中有 基本类型的 int long boolean byte double float
                        if (args[i] instanceof Integer) {
                            // Boxed values map to primitive classes so primitive parameters match
                            // exactly; a method declared with Integer therefore needs an Arg.
                            // Short and Character are not mapped and fall through to getClass().
                            parameterTypes[i] = int.class;
                        } else if (args[i] instanceof Long) {
                            parameterTypes[i] = long.class;
                        } else if (args[i] instanceof Boolean) {
                            parameterTypes[i] = boolean.class;
                        } else if (args[i] instanceof Byte){
                            parameterTypes[i] = byte.class;
                        } else if (args[i] instanceof Double){
                            parameterTypes[i] = double.class;
                        } else if (args[i] instanceof Float){
                            parameterTypes[i] = float.class;
                        } else if (args[i] != null) {
                            // Other values use their exact runtime class, so a String passed where
                            // CharSequence is declared misses the exact lookup and relies on the
                            // fallback below.
                            parameterTypes[i] = args[i].getClass();
                        } else {
                            // A null value gives no class to infer, so the exact lookup can only
                            // match an Object parameter.
                            parameterTypes[i] = Object.class;
                        }

                        parameterValues[i] = args[i];
                    }
                }
                // An empty or null methodName selects a constructor, and obj is ignored;
                // getConstructor finds only public constructors.
                if ((methodName == null) || (methodName.length() <= 0)) {
                    Constructor<?> constructor = clazz.getConstructor(parameterTypes);
                    constructor.setAccessible(true);
                    return constructor.newInstance(parameterValues);
                }
                Method method;
                try {
                    method = clazz.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    return method.invoke(obj, parameterValues);
                } catch (NoSuchMethodException e) {
                    // 参数类型不匹配时，按方法名取第一个参数可接受的同名方法
                    Method[] methods = clazz.getDeclaredMethods();
                    // The candidates are same-named methods with the same parameter count, tried
                    // in getDeclaredMethods order, which Java leaves unspecified; the first whose
                    // invoke accepts the values wins. Only IllegalArgumentException moves on to
                    // the next candidate. An exception thrown inside the method reaches the outer
                    // catch and gives null.
                    for (Method method1 : methods) {
                        if (!method1.getName().equals(methodName)
                                || method1.getParameterTypes().length != parameterValues.length) {
                            continue;
                        }

                        method1.setAccessible(true);
                        try {
                            return method1.invoke(obj, parameterValues);
                        } catch (IllegalArgumentException mismatch) {
                            // 参数不匹配，尝试下一个同名方法
                        }
                    }
                }

                // No method with that name and compatible parameters leads to null.
                return null;

            }

            if ((methodName == null) || (methodName.length() <= 0)) {
                Constructor<?> constructor;
                constructor = clazz.getConstructor();

                constructor.setAccessible(true);

                return constructor.newInstance();
            }
            Method method;
            try {
                method = clazz.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(obj);
            } catch (NoSuchMethodException e) {
                // If no zero-parameter method has that name, the first same-named method is
                // invoked with no arguments; when it expects parameters, invoke throws and the
                // outer catch returns null.
                Method[] methods = clazz.getDeclaredMethods();
                for (Method method1 : methods) {
                    if (!method1.getName().equals(methodName)) {
                        continue;
                    }
                    method1.setAccessible(true);
                    return method1.invoke(obj);
                }
            }

            return null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取对应字段对应类型，如果字段为静态属性，则className填方法中class的名字
     */
    public static <T> T getFieldValue(String className, Object object, String fieldName, T defaultValue) {
        try {
            // An unresolvable class name returns defaultValue with nothing logged. For a static
            // field, object may be null.
            Class<?> clazz = Class.forName(className);
            //noinspection unchecked
            return getFieldValue(clazz, object, fieldName, defaultValue);
        } catch (Throwable ignored) {
        }

        return defaultValue;
    }

    /**
     * 设置对应字段对应值
     */
    public static void setFieldValue(Class<?> clazz, Object obj, String fieldName, Object value) {
        try {
            // A null obj sets a static field, which setStaticFieldValue relies on; static final
            // fields go through setFinalFieldValue instead.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(obj, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对应类型的字段
     */
    public static <T> T getFieldValue(Class<?> clazz, Object object, String fieldName, T defaultValue) {
        try {
            // The cast to T is unchecked and erased, so a type mismatch surfaces as
            // ClassCastException in the caller, not here.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            //noinspection unchecked
            return (T) field.get(object);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * 创建实例
     */
    public static Object newInstance(Class<?> clazz, Class<?>[] parameterTypes, Object[] initArgs) {
        // Only a public constructor whose parameter list equals parameterTypes is found; an
        // exception thrown by the constructor gives null.
        try {
            //noinspection ConstantConditions
            return clazz.getConstructor(parameterTypes).newInstance(initArgs);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置对应字段对应值
     */
    public static void setFinalFieldValue(String className, String fieldName, Object value) {
        try {
            setFinalFieldValue(Class.forName(className), fieldName, value);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对应字段对应值
     */
    public static void setFinalFieldValue(Class<?> clazz, String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);

            // The final bit is cleared by writing the private accessFlags field of the Field
            // object itself. If the runtime's Field has no such field, the exception is printed
            // and nothing is set. Only static fields work, since the value is set with a null
            // target.
            Field accessFlagsField = Field.class.getDeclaredField("accessFlags");
            accessFlagsField.setAccessible(true);

            boolean isFinal = Modifier.isFinal(field.getModifiers());
            if (isFinal) {
                // Clearing FINAL before field.set lets the write be treated as non-final; OR-ing
                // it back afterwards keeps later getModifiers calls on this Field reporting final.
                accessFlagsField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }

            field.set(null, value);

            if (isFinal) {
                accessFlagsField.setInt(field, field.getModifiers() | Modifier.FINAL);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null target, so fieldName must name a static field declared on clazz; for an
     * instance field, the exception is printed.
     */
    public static void setStaticFieldValue(Class<?> clazz, String fieldName, Object value) {
        setFieldValue(clazz, null, fieldName, value);
    }

    /**
     * 调用类的静态方法
     */
    public static Object invokeStaticMethod(@NonNull Class<?> clazz, String methodName,
                                            Class<?>[] parameterTypes, Object... args) {
        try {
            // Uses the same exact, declared-only lookup as invokeMethod, with a null receiver;
            // calling an instance method this way fails and is logged.
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Throwable e) {
            LogUtil.e("invokeStaticMethod got Exception:", e);
        }

        return null;
    }

    ///////////////////////////扩充基本变量类型的读取方式///////////////////////////////////////

    /**
     * 获取对应类型的字段
     */
    public static boolean getFieldValue(Object object, String fieldName, boolean defaultValue) {
        // The cast to Boolean makes the generic overload applicable without unboxing, so this call
        // does not recurse into itself; the result is unboxed on return. The int and long variants
        // below use the same cast.
        return getFieldValue(object, fieldName, (Boolean) defaultValue);
    }

    /**
     * 获取对应类型的字段
     */
    public static boolean getFieldValue(Class<?> clazz, Object object, String fieldName, boolean defaultValue) {
        return getFieldValue(clazz, object, fieldName, (Boolean) defaultValue);
    }

    /**
     * 获取对应类型的字段
     */
    public static int getFieldValue(Object object, String fieldName, int defaultValue) {
        return getFieldValue(object, fieldName, (Integer) defaultValue);
    }

    /**
     * 获取对应类型的字段
     */
    public static int getFieldValue(Class<?> clazz, Object object, String fieldName, int defaultValue) {
        return getFieldValue(clazz, object, fieldName, (Integer) defaultValue);
    }

    /**
     * 获取对应类型的字段
     */
    public static long getFieldValue(Object object, String fieldName, long defaultValue) {
        return getFieldValue(object, fieldName, (Long) defaultValue);
    }

    /**
     * 获取对应类型的字段
     */
    public static long getFieldValue(Class<?> clazz, Object object, String fieldName, long defaultValue) {
        return getFieldValue(clazz, object, fieldName, (Long) defaultValue);
    }

    /**
     * 参数的类型与值
     */
    public static class Arg {

        public Class<?> type;

        public Object value;

    }

}
