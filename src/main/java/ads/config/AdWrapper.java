/*
 * RequestError subclass that only passes its AdListenerBinder on to the superclass constructor.
 */
package ads.config;

public class AdWrapper extends RequestError {

    public AdWrapper(AdListenerBinder adListener) {
        super(adListener);
    }
}
