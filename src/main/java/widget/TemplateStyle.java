package widget;

/**
 * Look of a native ad template. The app keeps the template's own look, so it sets nothing here.
 */
public class TemplateStyle {
}
