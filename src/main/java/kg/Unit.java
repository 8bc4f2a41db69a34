/*
 * Holds one shared instance that stands for a result carrying no data.
 */
package kg;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
