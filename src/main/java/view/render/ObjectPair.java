/*
 * Holds a mutable pair of values that set can overwrite, with value-based equality and hashing
 * that also match an androidx Pair.
 */
package view.render;

import androidx.core.util.Pair;

public class ObjectPair {

    Object first;

    Object second;

    public void set(Object a, Object b) {

        this.first = a;
        this.second = b;

    }


    private static boolean equalsNullSafe(Object left, Object right) {

        // The first test covers two nulls as well as the same reference.
        return (left == right) || (left != null && left.equals(right));

    }



    // Equal to a Pair or an ObjectPair holding equal values.
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof Pair) {
            Pair p = (Pair) obj;
            // Comparing against a Pair lets lookups mix both types in equals checks.
            return equalsNullSafe(p.first, first) && equalsNullSafe(p.second, second);
        }
        if (obj instanceof ObjectPair) {
            ObjectPair p = (ObjectPair) obj;
            return equalsNullSafe(p.first, first) && equalsNullSafe(p.second, second);
        }
        return false;
    }


    @Override
    public int hashCode() {

        int res = 0;

        if (this.first != null) {
            res = (this.first.hashCode());
        }

        if (this.second != null) {
            // A null side contributes 0. Because XOR ignores order, (a, b) and (b, a) hash alike,
            // and two equal non-null values hash to 0.
            res = (res ^ this.second.hashCode());
        }

        return res;
    }

    @Override
    public String toString() {

        return "Pair{" + this.first + " " + this.second + "}";
    }
}
