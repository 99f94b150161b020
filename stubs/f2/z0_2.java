/*
 * Stand-in for Guava's RegularImmutableList; i is the empty list.
 */
package f2;

public final class z0_2 extends i0_2 {
    public static final z0_2 i = new z0_2();

    private z0_2() {
        super();
    }
}
