/*
 * Compares two values with nulls placed first, and hands out a natural-order comparator backed by
 * a shared singleton.
 */
package util.comparison

/**
 * 具有空判断的比较，null排在前面
 */
fun <T : Comparable<*>> nullsFirst(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a== null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * 返回自然顺序的比较器
 */
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    return NaturalOrderComparator as Comparator<T>
}
