/*
 * Empty class marked with @Keep, which tells code shrinkers not to remove or rename it.
 */
package ads.config;

import androidx.annotation.Keep;

@Keep
public class EmptyMarker {}
