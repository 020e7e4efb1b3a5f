/*
 * Swaps the operands to sort descending; reversing it gives back the natural-order singleton.
 */
package util.comparison

internal object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
