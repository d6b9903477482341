/* Stand-in for Compose's Placeable and its PlacementScope, named by the placement lambdas of app/layout/lambdas, app/compose/content, app/picker and app/ads (no job runs them); it places nothing. */
package app.layout;

public abstract class Animation {
    public int width;
    public int height;

    public static class AnimationEvent {
        public static void place(AnimationEvent scope, Animation placeable, int x, int y) { }

        public static void placeRelative(AnimationEvent scope, Animation placeable, int x, int y) { }

        public static void apply(AnimationEvent scope, Animation placeable, int x, int y) { }
    }
}
