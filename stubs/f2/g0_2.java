/*
 * Stand-in for Guava's UnmodifiableListIterator; i0_2.f is the empty list's iterator constant.
 */
package f2;

public final class g0_2 {
}
