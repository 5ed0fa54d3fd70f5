package steps;

/**
 * The post editor as its step bar knows it: a tapped step.
 */
public interface PostStepCallbacks {
    void onStepSelected(int position);
}
