/* Kotlin's Random under the shrunk name (Oooo00o is Random.Default, OooO is nextInt(until)) that app/result/SizeProvider calls. */
package oOOoOoOO;

public abstract class OooO0OO_2 {
    public static final OooO0OO_2 Oooo00o = new OooO0OO_2() {
        @Override
        public int OooO(int until) {
            return kotlin.random.Random.Default.nextInt(until);
        }
    };

    public abstract int OooO(int until);
}
