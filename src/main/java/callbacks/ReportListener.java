package callbacks;

/**
 * Receives the report form (reason and text) the user sent from the report dialog.
 */
public interface ReportListener {
    void reportPost(String reportForm);
}
