/*
 * Places up to three measured items in one placement pass. The first goes at x 0 and its stored y,
 * then the second and third go at their stored coordinates, in that order.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import app.lang.UnitValue;
import app.layout.Animation;

public final class PlaceablesPlacer implements Function1 {
    public final Animation first;
    public final int firstY;
    public final Animation second;
    public final int secondX;
    public final int secondY;
    public final Animation third;
    public final int thirdX;
    public final int thirdY;

    public PlaceablesPlacer(Animation first, int firstY, Animation second, int secondX, int secondY, Animation third, int thirdX, int thirdY) {
        this.first = first;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object p) {
        Animation.AnimationEvent place = (Animation.AnimationEvent) p;
        Animation.AnimationEvent.place(place, first, 0, firstY);
        // A null second or third item is skipped, so null stands for an absent item. The first
        // item has no null check and is always placed.
        if (second != null) {
            Animation.AnimationEvent.place(place, second, secondX, secondY);
        }
        if (third != null) {
            Animation.AnimationEvent.place(place, third, thirdX, thirdY);
        }
        return UnitValue.INSTANCE;
    }
}
