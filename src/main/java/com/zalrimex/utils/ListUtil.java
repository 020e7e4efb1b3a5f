/*
 * Small null-tolerant helpers for lists and collections: index checks, duplicate removal and
 * detection through HashSet, and list building and copying. Duplicate handling relies on the
 * elements' equals and hashCode, and every method that returns a list returns a new ArrayList.
 */
package com.zalrimex.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListUtil {
    /**
     * List的索引位置检查
     *
     * @param index index从0开始.
     * @return boolean
     */
    public static <T> boolean checkIndex(@NonNull List<T> list, int index) {
        // A negative index, an empty list, or an index at or past size all give false; for a list
        // of 3, index 2 is valid and 3 is not.
        if (index < 0) {
            return false;
        }
        if (list.isEmpty()) {
            return false;
        }
        return index < list.size();
    }

    public static <T> List<T> distinct(Collection<T> collection) {
        if (collection == null) {
            return new ArrayList<>();
        } else {
            // HashSet drops duplicates but does not keep order, so [b, a, b] may come back as [a,
            // b].
            Set<T> set = new HashSet<>(collection);
            return new ArrayList<>(set);
        }
    }

    /**
     * 找出collection中的重复值
     *
     * @return 若不存在重复值，则返回个空列表
     */
    public static <T> List<T> findRepeat(Collection<T> collection) {
        if (collection instanceof Set) {
            // Set是不存在重复值的,直接返回空列表
            return new ArrayList<>();
        }
        Set<T> set = new HashSet<>();
        List<T> resultList = new ArrayList<>();
        // Each later occurrence is added, so an element seen n times appears n-1 times: [a, a, a,
        // b] gives [a, a].
        for (T t : collection) {
            if (set.contains(t)) {//set.contains(t)方法的时间复杂度为O(1)
                resultList.add(t);
            } else {
                set.add(t);
            }
        }
        return resultList;
    }

    /**
     * Returns a mutable ArrayList, so the caller can add or remove elements.
     */
    public static <T> List<T> getList(T... v) {
        List<T> list = new ArrayList<>();
        Collections.addAll(list, v);
        return list;
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.size() == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 集合中是否存在重复
     *
     * @param collection 集合
     * @return {@code true} 存在
     */
    public static boolean isRepeatInCollection(Collection<?> collection) {
        if (collection == null) {
            return false;
        } else if (collection instanceof Set) {
            //If the given collection is a set, the repeat is not existed
            return false;
        } else {
            // The sizes differ only when the set merged equal elements: [1, 2, 2] has size 3
            // against a set size of 2, giving true.
            return collection.size() != new HashSet<>(collection).size();
        }
    }

    /**
     * 生成子List
     *
     * @param from 起始位置，从0开始
     * @param to   结束位置
     */
    public static <T> List<T> subList(@NonNull List<T> list, int from, int to) {
        // from is inclusive and to is exclusive, as in List.subList, which throws
        // IndexOutOfBoundsException for an invalid range; the copy keeps the result independent of
        // later changes to the source list.
        return new ArrayList<>(list.subList(from, to));
    }
}
