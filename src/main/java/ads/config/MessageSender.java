/*
 * Sends labelled data, given either as a map or as a JSONObject.
 */
package ads.config;

import java.util.Map;

import org.json.JSONObject;

public interface MessageSender {

  public void sendMap(String label, Map<String, ?> data);

  public void sendJson(String label, JSONObject data);
}
