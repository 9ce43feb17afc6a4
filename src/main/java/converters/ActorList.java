package converters;

/** The list type types.Cast under another name the app uses. */
public class ActorList extends types.Cast {
}
