package ads.config;

/**
 * Class with no members.
 */
@Keep
public class EmptyMarker {}
