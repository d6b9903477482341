/*
 * Writes two captured floats into a PropertyHolder's property map under the keys "x" and "y",
 * wrapping each in a new FloatValue on every call.
 */
package app.layout.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.geometry.FloatValue;
import app.inspect.PropertyHolder;
import app.inspect.PropertyMap;

public final class PointPropertySetter implements Function1 {

    public final float xValue;
    public final float yValue;

    public PointPropertySetter(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public Object invoke(Object holder) {
        PropertyHolder params = (PropertyHolder) holder;
        // this.xValue reads the float field, while the local xValue declared here is the
        // FloatValue that shadows it for the rest of the method.
        FloatValue xValue = new FloatValue(this.xValue);
        PropertyMap properties = params.properties;
        properties.put("x", xValue);
        properties.put("y", new FloatValue(yValue));
        return Unit.INSTANCE;
    }
}
