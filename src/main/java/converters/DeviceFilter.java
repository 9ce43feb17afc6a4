package converters;

/** The list type types.DeviceFilter under another name the app uses. */
public class DeviceFilter extends types.DeviceFilter {
}
