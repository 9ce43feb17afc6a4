/*
 * Holds one integer resource id constant, which the static block below assigns when the class
 * loads.
 */
package cast.session;

/**
 * Resource ids.
 */
public final class CastResources
{
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha;

    static {
        cast_libraries_material_featurehighlight_pulse_base_alpha = 2131427333;
    }
}
