/* Stand-in for an interpolation's ends and progress, named by a case of the merged dispatcher app/ui/LambdaDispatcher (kind 3) that no job uses. */
package app.anim;

public class Interpolation {
    public static float START;
    public static float END;

    public static class Progress {
        public float value;

        public float fraction() { return value; }
    }
}
