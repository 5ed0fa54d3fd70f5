/*
 * Adapts three unrelated callers to one object. Each constructor stores an AbtUpdateHolder, a
 * PermState or an AdRequestParams in the shared target field, and each interface method casts
 * target back to the type it needs. requestAdapterLessAd passes the request JSON to a web view
 * function. handleAbtExperiments clears the cached config task and its stored file, then forwards
 * the parsed experiment maps to the ABT client. permute rewrites PermState's words through a fixed
 * run of bitwise steps. Because of those casts, an instance can serve just the method that matches
 * its constructor; calling any other method ends in a ClassCastException.
 */
package ads.config;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abt.AbtException;
import config.AbtUpdateHolder;
import storage.ConfigResponse;
import storage.ConfigState;
import storage.ConfigStorage;
import tasks.ConfigTasks;
import tasks.ResultCallback;

/**
 * All three interfaces are implemented at once, but they share the single target field, so which
 * method is usable depends on the constructor chosen.
 */
public final class ConfigAbtHandler
  implements
    ApiListener,
    Listener,
    ResultCallback {

  /**
   * Typed Object so that the three constructors can share it, and read back with a cast in every
   * method. Being final, it binds an instance to one role for its lifetime.
   */
  public final Object target;

  /**
   * Instances built this way are meant for handleAbtExperiments, which casts target to
   * AbtUpdateHolder.
   */
  public ConfigAbtHandler(AbtUpdateHolder target) {
    this.target = target;
  }

  /**
   * Instances built this way are meant for permute, which casts target to PermState and mutates
   * its fields directly.
   */
  public ConfigAbtHandler(PermState permState) {
    this.target = permState;
  }

  /**
   * Instances built this way are meant for requestAdapterLessAd, which reads requestJson and
   * requestId from this object.
   */
  public ConfigAbtHandler(AdRequestParams target) {
    this.target = target;
  }

  /**
   * Invokes the web view's AFMA_getAdapterLessMediationAd function with the request JSON from the
   * AdRequestParams target. The parameter named target shadows the field, so the bare name means
   * the web view and this.target means the request parameters.
   */
  @Override
  public void requestAdapterLessAd(Object target) {
      // This cast sits outside the try, so a parameter that is not an AdWebView throws
      // ClassCastException straight to the caller and never reaches the logging path below.
      WebViewHost webView = (AdWebView)target;

      // Any exception from the call is caught here and not rethrown. That includes a failed cast
      // of requestJson to JSONObject or of this.target to AdRequestParams.
      try {
          webView.invokeFunction(
                  "AFMA_getAdapterLessMediationAd",
                  (JSONObject)((AdRequestParams)this.target).requestJson);
      } catch (Exception ex) {
          // After logging, the requestId of the same AdRequestParams is passed to l_2.p.a. That
          // call casts this.target again, so if the caught exception came from that very cast, a
          // new ClassCastException leaves the method from inside the catch block.
          AdLog.e("Error requesting an ad url", ex);
          com.google.android.gms.internal.ads.l_2.p.a((String) ((AdRequestParams) this.target).requestId);
      }

  }

  /**
  * Handles ABT Experiments present on a ConfigResponse.
  *
  * @param input a {@link ConfigResponse}.
  */
  @Override
  public void handleAbtExperiments(Object input) {
    // Both casts run before any side effect, so a wrong target or input type throws without
    // clearing the cached task or the file.
    AbtUpdateHolder abtUpdateHolder = (AbtUpdateHolder) target;
    ConfigResponse configResponse = (ConfigResponse) input;

    // The ConfigState object doubles as the lock for its cachedTask, and its storage field
    // supplies the file to delete.
    ConfigState metadataClientState = abtUpdateHolder.configState;
    // Reset the cached task and delete the stored file.
    synchronized (metadataClientState) {
      // The cached task is replaced with one already completed with a null result. Doing this
      // under the ConfigState monitor keeps it from interleaving with other code that synchronizes
      // on the same object.
      metadataClientState.cachedTask = ConfigTasks.completed(null);
    }

    ConfigStorage metadataClient = metadataClientState.storage;
    // The file is deleted under the storage object's own monitor, taken after the state monitor
    // has been released, so the two resets are separate steps rather than one atomic change.
    synchronized (metadataClient) {
      // Context.deleteFile reports a missing file by returning false; the result is ignored here,
      // so having no stored file is not treated as an error.
      metadataClient.context.deleteFile(metadataClient.fileName);
    }

    JSONArray abtExperiments = configResponse.abtExperiments;
    // Checked only after the reset, so the cache and file are cleared even when there is no ABT
    // client to update.
    if (abtUpdateHolder.abtClient == null) {
        return;
    }

    // When the response has no experiment array, an error is logged and updateExperiments is not
    // called at all.
    if (abtExperiments == null) {
      Log.e("FirebaseRemoteConfig", "Stored ABT experiments are null.");
      return;
    }

    // The whole list is built before updateExperiments runs. A JSONException on any element
    // therefore skips the update entirely instead of sending a partial list.
    try {
      ArrayList<Map<String, String>> listOfAbtExperiments = new ArrayList<>();
      // An empty array still reaches updateExperiments, with an empty list.
      for (int i = 0; i < abtExperiments.length(); i++) {
        Map<String, String> experiment = new HashMap<>();
        // getJSONObject throws JSONException when an element is not a JSON object, which aborts
        // the parse of every element.
        JSONObject abtExperiment = abtExperiments.getJSONObject(i);
        // Each key of the element becomes one map entry, with its value read through getString.
        // Keys inside one JSONObject are unique, so no entry overwrites another. For example,
        // {"experimentId":"e1","variantId":"2"} becomes a map holding those two string pairs;
        // HashMap does not keep the key order.
        for (Iterator it = abtExperiment.keys(); it.hasNext(); ) {
          String key = (String) it.next();
          experiment.put(key, abtExperiment.getString(key));
        }
        listOfAbtExperiments.add(experiment);
      }
      // Receives one map per array element, in array order.
      abtUpdateHolder.abtClient.updateExperiments(listOfAbtExperiments);

    } catch (JSONException e) {
      // Parse failures are logged at error level, while a failure reported by the client is logged
      // as a warning; neither exception propagates to the caller.
      Log.e("FirebaseRemoteConfig",
          "Could not parse ABT experiments from the JSON response.", e);

    } catch (AbtException e) {
      Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
    }
  }

  /**
   * Performs a fixed straight-line sequence of AND, OR, XOR and NOT assignments on PermState's
   * slice fields, with no branches or loops, so every call does the same amount of work. Every
   * operation is bitwise, so bit k of each result depends only on bit k of its operands. Each bit
   * position of the fields therefore evolves as an independent lane.
   */
  @Override
  public void permute(byte[] input, byte[] output) {
    // Mixes the state words in place; the byte arrays are not read.
    PermState state = (PermState) this.target;
    // No field is reset on entry. The first steps fold in whatever the fields already hold, so the
    // result depends on their state from construction or from the previous call; slice091, for
    // instance, is combined here with its current value.
    state.slice091 ^= state.slice095;
    // x &= ~y clears in x every bit that is set in y. With slice091 = 1100 and slice121 = 0101 in
    // binary, slice091 becomes 1000.
    state.slice091 &= ~state.slice121;
    state.slice091 ^= state.slice028;
    state.slice066 ^= state.slice091;
    // slice066 is recomputed from its own previous value. Per bit, the result is 1 only where
    // slice123 is 1 and the old slice066 is 0. Steps like this read a field before overwriting it,
    // so reordering them changes the outcome.
    state.slice066 = state.slice123 & ~state.slice066;
    state.slice066 ^= state.slice177;
    state.slice046 ^= state.slice066;
    // slice066 is overwritten again, now from the freshly updated slice046, and the next step
    // reads this new value. The fields serve as intermediates many times over, so the exact order
    // of the assignments is part of the computed result.
    state.slice066 = state.slice046 & ~state.slice164;
    state.slice177 = state.slice038 & state.slice066;
    state.slice123 = state.slice038 & ~state.slice046;
    state.slice091 = state.slice038 & state.slice046;
    state.slice028 = state.slice046 & state.slice164;
    // These two steps split slice164 by slice046. slice028 takes the bits the two share, and
    // slice095 takes the bits of slice164 outside that overlap. With slice046 = 0110 and slice164
    // = 0011, slice028 = 0010 and slice095 = 0001.
    state.slice095 = state.slice164 & ~state.slice028;
    state.slice131 ^= state.slice028;
    state.slice091 ^= state.slice028;
    state.slice033 = state.slice076 & state.slice091;
    // The AND on the previous line is taken before this OR. Reversing the two would make slice033
    // read the widened value.
    state.slice091 |= state.slice076;
    state.slice185 = state.slice038 & state.slice028;
    state.slice185 ^= state.slice046;
    state.slice185 |= state.slice076;
    state.slice173 ^= state.slice028;
    state.slice074 = state.slice076 & state.slice173;
    state.slice074 ^= state.slice131;
    state.slice085 = state.slice173 | state.slice076;
    state.slice085 ^= state.slice131;
    state.slice058 ^= state.slice046;
    state.slice058 &= state.slice076;
    state.slice058 ^= state.slice173;
    state.slice058 &= ~state.slice030;
    // slice173 starts a new role as slice046 OR slice164, and the following steps read it in that
    // form until it is narrowed further down.
    state.slice173 = state.slice046 | state.slice164;
    state.slice131 = state.slice038 & ~state.slice173;
    state.slice131 ^= state.slice164;
    state.slice131 &= state.slice076;
    state.slice187 = state.slice038 & state.slice173;
    state.slice187 ^= state.slice095;
    state.slice094 = state.slice076 | state.slice187;
    state.slice094 ^= state.slice119;
    state.slice131 ^= state.slice187;
    state.slice131 &= ~state.slice030;
    // The same AND as a few steps earlier is computed again because slice187 was modified in
    // between. slice038 and slice173 have not changed since, so the value repeats exactly.
    state.slice187 = state.slice038 & state.slice173;
    // Narrows slice173 to the bits of slice046 that are not in slice164, since the OR above
    // reduces to that once slice164's bits are cleared.
    state.slice173 &= ~state.slice164;
    state.slice187 ^= state.slice173;
    state.slice187 |= state.slice076;
    state.slice119 = state.slice038 & ~state.slice173;
    state.slice119 ^= state.slice066;
    state.slice119 &= ~state.slice076;
    state.slice099 = state.slice164 & ~state.slice046;
    state.slice006 ^= state.slice099;
    state.slice073 = state.slice006 & ~state.slice076;
    state.slice073 ^= state.slice123;
    state.slice073 |= state.slice030;
    state.slice073 ^= state.slice094;
    state.slice094 = state.slice006 & ~state.slice076;
    state.slice094 ^= state.slice046;
    state.slice094 |= state.slice030;
    state.slice123 = state.slice038 & state.slice099;
    state.slice123 ^= state.slice173;
    state.slice119 ^= state.slice123;
    state.slice119 |= state.slice030;
    // slice173 is replaced once more, now with the XOR of slice046 and slice164. With 0110 and
    // 0011 this gives 0101.
    state.slice173 = state.slice046 ^ state.slice164;
    state.slice177 ^= state.slice173;
    state.slice185 ^= state.slice177;
    state.slice058 ^= state.slice185;
    state.slice185 = state.slice038 & ~state.slice173;
    state.slice185 ^= state.slice095;
    state.slice187 ^= state.slice185;
    state.slice119 ^= state.slice187;
    state.slice187 = state.slice038 & ~state.slice173;
    state.slice187 ^= state.slice066;
    state.slice187 &= state.slice076;
    state.slice187 ^= state.slice006;
    state.slice187 &= ~state.slice030;
    state.slice187 ^= state.slice074;
    // Keeps the bits of slice054 where the accumulated slice187 is 0. With slice054 = 1010 and
    // slice187 = 0011, slice187 becomes 1000.
    state.slice187 = state.slice054 & ~state.slice187;
    state.slice074 = state.slice038 & state.slice173;
    state.slice074 ^= state.slice066;
    state.slice074 &= ~state.slice076;
    state.slice074 ^= state.slice028;
    state.slice074 &= ~state.slice030;
    state.slice074 ^= state.slice085;
    state.slice074 &= state.slice054;
    state.slice074 ^= state.slice119;
    // slice129 absorbs the value built up in slice074. The steps that follow read the updated
    // slice129 many times, so this XOR must stay ahead of them.
    state.slice129 ^= state.slice074;
    state.slice143 &= state.slice129;
    state.slice143 ^= state.slice052;
    state.slice052 = state.slice129 & state.slice126;
    state.slice052 ^= state.slice090;
    state.slice049 &= state.slice129;
    state.slice049 ^= state.slice008;
    state.slice049 &= state.slice161;
    state.slice060 |= state.slice129;
    state.slice060 ^= state.slice126;
    state.slice049 ^= state.slice060;
    state.slice049 ^= state.slice038;
    // The next steps combine slice049 and slice064 in several two-input forms: AND, AND-NOT in
    // both directions, XOR and OR. Each form goes into its own field so later steps can read the
    // one they need.
    state.slice060 = state.slice049 & state.slice064;
    state.slice126 = state.slice064 & ~state.slice060;
    state.slice008 = state.slice049 & ~state.slice064;
    state.slice090 = state.slice014 & state.slice049;
    state.slice074 = state.slice049 ^ state.slice064;
    state.slice119 = state.slice064 | state.slice049;
    state.slice085 = state.slice064 & ~state.slice049;
    // Reads the old slice128 before replacing it. Per bit, the result is 1 where slice129 is 1 and
    // the previous slice128 is 0.
    state.slice128 = state.slice129 & ~state.slice128;
    state.slice128 ^= state.slice003;
    state.slice128 = state.slice161 & ~state.slice128;
    state.slice128 ^= state.slice143;
    state.slice024 ^= state.slice128;
    state.slice128 = state.slice024 | state.slice086;
    state.slice128 ^= state.slice086;
    state.slice128 &= ~state.slice044;
    // slice143 takes the complement of slice024, with every bit flipped. From 0101 it becomes 1010
    // in the low four bits.
    state.slice143 = ~state.slice024;
    state.slice003 = state.slice086 & ~state.slice024;
    state.slice003 |= state.slice044;
    state.slice066 = state.slice086 ^ state.slice024;
    state.slice006 = state.slice066 & state.slice044;
    state.slice185 = state.slice024 | state.slice086;
    state.slice150 &= state.slice129;
    state.slice150 ^= state.slice168;
    state.slice150 = state.slice161 & ~state.slice150;
    state.slice065 = state.slice129 & ~state.slice065;
    state.slice065 ^= state.slice017;
    state.slice150 ^= state.slice065;
    state.slice093 ^= state.slice150;
    // slice150 and slice065 both receive slice093 AND NOT slice122, so the two fields start out
    // equal.
    state.slice150 = state.slice093 & ~state.slice122;
    state.slice065 = state.slice093 & ~state.slice122;
    state.slice146 &= state.slice129;
    state.slice146 ^= state.slice165;
    state.slice146 = state.slice161 & ~state.slice146;
    state.slice146 ^= state.slice052;
    state.slice042 ^= state.slice146;
    state.slice146 = state.slice124 & ~state.slice042;
    state.slice052 = ~state.slice042;
    state.slice165 = state.slice038 & ~state.slice173;
    state.slice165 ^= state.slice164;
    state.slice165 |= state.slice076;
    state.slice165 ^= state.slice123;
    state.slice131 ^= state.slice165;
    state.slice187 ^= state.slice131;
    // slice121 is updated from the accumulated slice187. The long run of steps that follows mixes
    // this new slice121 into many other fields, often reading their previous values in the same
    // expression.
    state.slice121 ^= state.slice187;
    state.slice183 &= ~state.slice121;
    state.slice183 ^= state.slice179;
    state.slice179 = state.slice121 | state.slice088;
    state.slice179 ^= state.slice125;
    state.slice179 = state.slice097 & ~state.slice179;
    state.slice179 ^= state.slice000;
    state.slice179 |= state.slice083;
    state.slice096 &= ~state.slice121;
    state.slice096 ^= state.slice138;
    state.slice096 = state.slice097 & ~state.slice096;
    // Reads the old slice142 before replacing it, so this step depends on what slice142 held on
    // entry to the method.
    state.slice142 = state.slice121 & ~state.slice142;
    state.slice142 ^= state.slice163;
    state.slice138 = state.slice088 & ~state.slice121;
    state.slice138 ^= state.slice163;
    state.slice092 |= state.slice121;
    state.slice092 ^= state.slice180;
    state.slice092 = state.slice097 & ~state.slice092;
    state.slice092 ^= state.slice142;
    state.slice048 |= state.slice121;
    state.slice048 ^= state.slice043;
    state.slice048 &= state.slice097;
    state.slice048 ^= state.slice138;
    state.slice048 |= state.slice083;
    state.slice048 ^= state.slice092;
    // slice132 absorbs slice048. The following steps pair the new slice132 with slice049,
    // slice060, slice064, slice119 and slice008 in turn.
    state.slice132 ^= state.slice048;
    state.slice048 = state.slice132 & ~state.slice049;
    state.slice048 ^= state.slice085;
    state.slice048 &= state.slice014;
    state.slice092 = state.slice132 & ~state.slice049;
    state.slice092 ^= state.slice049;
    state.slice048 ^= state.slice092;
    state.slice138 = state.slice132 & state.slice060;
    state.slice138 ^= state.slice074;
    state.slice090 ^= state.slice138;
    state.slice043 = state.slice132 & ~state.slice060;
    state.slice142 = state.slice043 & ~state.slice014;
    state.slice142 ^= state.slice138;
    state.slice043 |= state.slice014;
    state.slice043 ^= state.slice092;
    state.slice092 = state.slice132 & ~state.slice119;
    state.slice092 ^= state.slice119;
    state.slice092 |= state.slice014;
    state.slice138 = state.slice132 & state.slice119;
    state.slice138 ^= state.slice008;
    state.slice180 = state.slice132 & state.slice049;
    state.slice180 ^= state.slice074;
    state.slice074 = state.slice132 & ~state.slice064;
    state.slice074 ^= state.slice064;
    state.slice163 = state.slice132 & ~state.slice064;
    state.slice163 &= ~state.slice014;
    state.slice163 ^= state.slice074;
    state.slice074 = state.slice132 & state.slice060;
    state.slice000 = state.slice132 & state.slice085;
    state.slice000 ^= state.slice064;
    state.slice125 = state.slice132 & ~state.slice060;
    state.slice125 ^= state.slice085;
    state.slice187 = state.slice132 & state.slice008;
    state.slice131 = state.slice132 & state.slice064;
    state.slice131 ^= state.slice008;
    state.slice131 &= ~state.slice014;
    state.slice131 ^= state.slice180;
    // Across these two steps slice180 becomes the XOR of slice049, slice132 and slice014. A bit is
    // 1 when an odd number of the three have it set, so bits 1, 1, 0 give 0 and bits 1, 1, 1 give
    // 1.
    state.slice180 = state.slice049 ^ state.slice132;
    state.slice180 ^= state.slice014;
    state.slice126 ^= state.slice132;
    state.slice126 = state.slice014 & ~state.slice126;
    state.slice126 ^= state.slice074;
    state.slice119 = state.slice132 & ~state.slice119;
    state.slice119 |= state.slice014;
    state.slice119 ^= state.slice000;
    state.slice060 &= state.slice132;
    state.slice060 ^= state.slice064;
    state.slice060 &= state.slice014;
    state.slice060 ^= state.slice074;
    state.slice088 ^= state.slice121;
    state.slice096 ^= state.slice088;
    state.slice088 = state.slice121 | state.slice181;
    state.slice088 ^= state.slice018;
    state.slice141 ^= state.slice088;
    state.slice141 &= ~state.slice083;
    state.slice088 = state.slice182 & ~state.slice121;
    state.slice088 ^= state.slice184;
    // slice164 absorbs slice088, and the next step stores the complement of the new slice164 in
    // slice088.
    state.slice164 ^= state.slice088;
    state.slice088 = ~state.slice164;
    state.slice018 = state.slice087 & state.slice121;
    state.slice018 ^= state.slice057;
    state.slice034 ^= state.slice018;
    // slice034 and slice124 are expanded into several forms, some of which coincide. slice165 ends
    // equal to slice000, and slice177 equal to slice018. With slice034 = 1100 and slice124 = 1010:
    // slice018 = 0100, slice000 = 0010, slice008 = 1000, slice165 = 0010, slice123 = 0110,
    // slice095 = 1110, slice177 = 0100.
    state.slice018 = state.slice034 & ~state.slice124;
    state.slice000 = state.slice124 & ~state.slice034;
    state.slice008 = state.slice034 & state.slice124;
    state.slice165 = state.slice124 & ~state.slice008;
    state.slice123 = state.slice034 ^ state.slice124;
    state.slice017 = state.slice123 & state.slice042;
    state.slice168 = ~state.slice034;
    state.slice095 = state.slice034 | state.slice124;
    state.slice177 = state.slice095 & ~state.slice124;
    state.slice157 |= state.slice121;
    state.slice157 ^= state.slice114;
    state.slice157 &= state.slice097;
    // Like the other x = y & ~x steps, this reads the old slice182 first, so it depends on the
    // field's value before this point.
    state.slice182 = state.slice121 & ~state.slice182;
    state.slice182 ^= state.slice184;
    state.slice108 ^= state.slice182;
    state.slice182 = state.slice108 & state.slice122;
    state.slice184 = state.slice108 & ~state.slice093;
    state.slice166 |= state.slice121;
    state.slice166 ^= state.slice162;
    state.slice144 ^= state.slice166;
    state.slice141 ^= state.slice144;
    // slice020 absorbs the combination collected in slice141, which had itself just taken
    // slice144.
    state.slice020 ^= state.slice141;
    state.slice019 &= state.slice121;
    state.slice019 ^= state.slice181;
    state.slice019 = state.slice097 & ~state.slice019;
    state.slice019 ^= state.slice183;
    state.slice019 &= ~state.slice083;
    state.slice019 ^= state.slice096;
    // slice135 absorbs slice019. slice019 is then reused at once to hold slice135 AND slice024.
    state.slice135 ^= state.slice019;
    state.slice019 = state.slice135 & state.slice024;
    state.slice162 &= ~state.slice121;
    state.slice162 ^= state.slice070;
    state.slice157 ^= state.slice162;
    state.slice179 ^= state.slice157;
    // slice179 first absorbs slice157 and then slice046. The next three steps derive the OR, the
    // AND with slice044, and the complement from this result.
    state.slice179 ^= state.slice046;
    state.slice157 = state.slice179 | state.slice044;
    state.slice162 = state.slice179 & state.slice044;
    state.slice070 = ~state.slice179;
    state.slice087 |= state.slice121;
    state.slice087 ^= state.slice057;
    // slice149 absorbs slice087, and slice087 then keeps the complement of the updated slice149.
    state.slice149 ^= state.slice087;
    state.slice087 = ~state.slice149;
    state.slice173 &= state.slice038;
    state.slice173 ^= state.slice099;
    state.slice173 &= state.slice076;
    state.slice046 = state.slice038 & ~state.slice046;
    state.slice046 ^= state.slice028;
    state.slice173 ^= state.slice046;
    state.slice173 |= state.slice030;
    state.slice033 ^= state.slice046;
    state.slice173 ^= state.slice033;
    state.slice173 = state.slice054 & ~state.slice173;
    state.slice173 ^= state.slice058;
    // slice009 absorbs the value computed in slice173. The following steps pair the new slice009
    // with slice089, slice112 and slice115.
    state.slice009 ^= state.slice173;
    state.slice173 = state.slice009 | state.slice089;
    state.slice058 = state.slice115 | state.slice173;
    state.slice058 ^= state.slice009;
    // These two steps split slice112 by the OR held in slice173. slice033 keeps the shared bits,
    // and slice173 is overwritten with the bits of slice112 that the OR lacked.
    state.slice033 = state.slice173 & state.slice112;
    state.slice173 = state.slice112 & ~state.slice173;
    state.slice173 ^= state.slice058;
    state.slice058 = state.slice089 & ~state.slice009;
    state.slice028 = state.slice089 & ~state.slice058;
    state.slice133 ^= state.slice058;
    state.slice133 &= ~state.slice112;
    state.slice133 ^= state.slice158;
    state.slice118 ^= state.slice058;
    state.slice038 = state.slice009 & ~state.slice089;
    state.slice076 = state.slice112 & ~state.slice038;
    state.slice076 ^= state.slice118;
    state.slice035 ^= state.slice076;
    state.slice153 ^= state.slice038;
    state.slice153 = state.slice112 & ~state.slice153;
    state.slice153 ^= state.slice028;
    state.slice153 = state.slice134 & ~state.slice153;
    state.slice028 = state.slice089 | state.slice038;
    state.slice076 = state.slice009 ^ state.slice089;
    state.slice118 = state.slice076 & ~state.slice115;
    state.slice118 ^= state.slice076;
    state.slice118 &= state.slice112;
    state.slice118 ^= state.slice158;
    state.slice118 = state.slice134 & ~state.slice118;
    state.slice118 ^= state.slice173;
    state.slice118 |= state.slice063;
    state.slice109 ^= state.slice076;
    state.slice173 = state.slice109 & ~state.slice112;
    state.slice173 ^= state.slice109;
    state.slice158 = state.slice109 & state.slice112;
    state.slice109 = state.slice112 & ~state.slice109;
    state.slice109 ^= state.slice058;
    state.slice058 = state.slice115 | state.slice076;
    state.slice058 ^= state.slice038;
    state.slice058 = state.slice112 & ~state.slice058;
    state.slice038 = state.slice076 ^ state.slice115;
    state.slice033 ^= state.slice038;
    state.slice153 ^= state.slice033;
    state.slice118 ^= state.slice153;
    // slice026 absorbs slice118. The following block combines the new slice026 with slice034,
    // slice124, slice135 and others, producing many intermediates.
    state.slice026 ^= state.slice118;
    state.slice118 = state.slice135 & ~state.slice026;
    state.slice033 = state.slice026 & state.slice095;
    state.slice038 = state.slice026 & state.slice018;
    state.slice038 ^= state.slice177;
    state.slice099 = state.slice026 & state.slice034;
    state.slice099 ^= state.slice123;
    state.slice099 &= state.slice042;
    state.slice057 = state.slice026 ^ state.slice135;
    state.slice096 = state.slice026 & state.slice124;
    state.slice096 ^= state.slice034;
    state.slice183 = state.slice096 & ~state.slice042;
    state.slice181 = state.slice026 & ~state.slice034;
    state.slice181 ^= state.slice018;
    state.slice181 &= ~state.slice042;
    state.slice177 = state.slice026 & ~state.slice177;
    state.slice177 ^= state.slice000;
    state.slice177 &= ~state.slice042;
    state.slice018 = state.slice026 & ~state.slice008;
    state.slice018 ^= state.slice095;
    state.slice141 = state.slice026 & state.slice124;
    state.slice183 ^= state.slice141;
    state.slice141 = state.slice026 & ~state.slice165;
    state.slice141 ^= state.slice123;
    state.slice144 = state.slice042 | state.slice141;
    state.slice166 = state.slice026 & ~state.slice034;
    state.slice166 ^= state.slice124;
    state.slice114 = state.slice042 | state.slice166;
    state.slice166 |= state.slice042;
    state.slice000 &= state.slice026;
    state.slice000 |= state.slice042;
    state.slice175 = state.slice026 & state.slice135;
    state.slice071 = state.slice135 & ~state.slice175;
    state.slice104 = state.slice105 & state.slice175;
    state.slice127 = state.slice026 | state.slice135;
    state.slice101 = state.slice127 & ~state.slice135;
    state.slice139 = state.slice026 & ~state.slice135;
    // slice147 and slice154 receive the same value here and diverge through later steps.
    state.slice147 = state.slice105 & state.slice139;
    state.slice154 = state.slice105 & state.slice139;
    state.slice156 = state.slice026 & ~state.slice165;
    state.slice156 ^= state.slice095;
    state.slice000 ^= state.slice156;
    state.slice144 ^= state.slice156;
    state.slice156 = state.slice026 & ~state.slice095;
    state.slice156 ^= state.slice095;
    state.slice156 |= state.slice042;
    state.slice156 ^= state.slice033;
    state.slice033 = state.slice026 & ~state.slice165;
    state.slice072 = state.slice042 | state.slice033;
    state.slice072 ^= state.slice141;
    state.slice114 ^= state.slice033;
    state.slice033 = state.slice026 & ~state.slice123;
    state.slice141 = state.slice033 & ~state.slice042;
    state.slice141 ^= state.slice018;
    state.slice017 ^= state.slice033;
    state.slice033 = state.slice026 & ~state.slice124;
    state.slice033 ^= state.slice124;
    state.slice033 &= ~state.slice042;
    state.slice033 ^= state.slice096;
    state.slice096 = state.slice026 & ~state.slice034;
    state.slice096 ^= state.slice123;
    state.slice166 ^= state.slice096;
    state.slice042 = state.slice096 & ~state.slice042;
    state.slice042 ^= state.slice038;
    state.slice177 ^= state.slice096;
    state.slice095 &= state.slice026;
    state.slice095 ^= state.slice008;
    state.slice146 ^= state.slice095;
    state.slice095 = state.slice009 & ~state.slice115;
    state.slice008 = state.slice095 & state.slice112;
    state.slice008 &= state.slice134;
    state.slice008 ^= state.slice173;
    state.slice008 |= state.slice063;
    state.slice173 = state.slice009 & state.slice089;
    state.slice036 ^= state.slice173;
    state.slice036 &= state.slice112;
    state.slice173 = state.slice009 & ~state.slice115;
    state.slice173 ^= state.slice076;
    state.slice058 ^= state.slice173;
    state.slice058 = state.slice134 & ~state.slice058;
    state.slice058 ^= state.slice109;
    state.slice058 &= state.slice063;
    state.slice058 ^= state.slice153;
    // slice030 absorbs slice058. The next steps derive its XOR, AND and AND-NOT forms with
    // slice044, plus its complement in slice111.
    state.slice030 ^= state.slice058;
    state.slice058 = state.slice044 ^ state.slice030;
    state.slice153 = state.slice044 & state.slice030;
    state.slice109 = state.slice044 & ~state.slice030;
    state.slice173 = state.slice030 | state.slice109;
    state.slice173 &= ~state.slice179;
    state.slice076 = state.slice030 & ~state.slice044;
    state.slice096 = state.slice030 & ~state.slice076;
    state.slice038 = state.slice096 & ~state.slice179;
    state.slice123 = state.slice179 | state.slice096;
    state.slice018 = state.slice044 | state.slice030;
    state.slice111 = ~state.slice030;
    state.slice069 = state.slice115 | state.slice009;
    state.slice069 ^= state.slice028;
    state.slice028 = state.slice112 | state.slice069;
    state.slice028 ^= state.slice095;
    state.slice028 &= state.slice134;
    state.slice028 ^= state.slice133;
    state.slice008 ^= state.slice028;
    // slice040 absorbs slice008, and slice008 then keeps the complement of the updated slice040.
    state.slice040 ^= state.slice008;
    state.slice008 = ~state.slice040;
    state.slice036 ^= state.slice069;
    state.slice036 &= state.slice134;
    state.slice158 ^= state.slice069;
    state.slice036 ^= state.slice158;
    state.slice036 &= ~state.slice063;
    state.slice036 ^= state.slice035;
    // slice012 absorbs slice036. The next steps store its pairings with slice020 in slice036,
    // slice158, slice069, slice028 and slice095, and its complement in slice133.
    state.slice012 ^= state.slice036;
    state.slice036 = state.slice020 & ~state.slice012;
    state.slice035 = state.slice036 & ~state.slice122;
    state.slice158 = state.slice012 ^ state.slice020;
    state.slice069 = state.slice012 & ~state.slice020;
    state.slice028 = state.slice069 | state.slice020;
    state.slice133 = ~state.slice012;
    state.slice095 = state.slice020 & state.slice012;
    state.slice091 ^= state.slice046;
    state.slice094 ^= state.slice091;
    state.slice094 &= state.slice054;
    state.slice094 ^= state.slice073;
    // slice061 absorbs slice094. Nearly every step in the next block reads the new slice061
    // together with slice136, slice039, slice100, slice171 or slice155.
    state.slice061 ^= state.slice094;
    state.slice094 = state.slice061 & ~state.slice100;
    state.slice094 ^= state.slice136;
    state.slice073 = state.slice061 & ~state.slice039;
    state.slice073 ^= state.slice001;
    state.slice073 &= ~state.slice015;
    state.slice073 ^= state.slice081;
    state.slice091 = state.slice061 & ~state.slice039;
    state.slice091 ^= state.slice039;
    state.slice091 |= state.slice031;
    state.slice046 = state.slice061 & state.slice136;
    state.slice046 ^= state.slice039;
    state.slice098 = state.slice061 & state.slice171;
    state.slice098 ^= state.slice155;
    state.slice113 ^= state.slice098;
    state.slice098 = state.slice061 & ~state.slice136;
    state.slice098 ^= state.slice001;
    state.slice068 = state.slice061 & state.slice171;
    state.slice091 ^= state.slice068;
    state.slice091 &= state.slice023;
    state.slice068 = state.slice061 & ~state.slice186;
    state.slice068 |= state.slice015;
    state.slice068 ^= state.slice046;
    state.slice046 = state.slice061 & ~state.slice100;
    state.slice046 ^= state.slice155;
    state.slice013 = state.slice061 & state.slice171;
    state.slice013 ^= state.slice100;
    state.slice013 |= state.slice031;
    // Reads the old slice151 before replacing it; the result is folded into slice159 on the next
    // step.
    state.slice151 = state.slice061 & ~state.slice151;
    state.slice151 ^= state.slice130;
    state.slice159 ^= state.slice151;
    state.slice151 = state.slice159 & state.slice086;
    state.slice151 &= ~state.slice024;
    state.slice151 ^= state.slice086;
    state.slice006 ^= state.slice151;
    state.slice130 = state.slice086 & ~state.slice159;
    state.slice130 &= ~state.slice024;
    state.slice130 ^= state.slice086;
    state.slice137 = state.slice159 & ~state.slice086;
    state.slice116 = state.slice137 & ~state.slice024;
    state.slice116 ^= state.slice137;
    state.slice128 ^= state.slice116;
    state.slice116 = state.slice024 | state.slice137;
    state.slice116 ^= state.slice086;
    state.slice137 |= state.slice024;
    state.slice079 = state.slice159 | state.slice086;
    state.slice079 ^= state.slice024;
    state.slice079 &= state.slice044;
    state.slice106 = state.slice159 & ~state.slice024;
    state.slice106 ^= state.slice086;
    state.slice152 = state.slice044 | state.slice106;
    state.slice152 ^= state.slice151;
    state.slice151 = state.slice106 & ~state.slice044;
    state.slice151 ^= state.slice086;
    state.slice079 ^= state.slice106;
    // slice106 keeps the complement of slice159 as it stands at this point, before slice159 is
    // narrowed further down.
    state.slice106 = ~state.slice159;
    state.slice080 = state.slice159 ^ state.slice086;
    state.slice185 ^= state.slice080;
    state.slice059 = state.slice044 | state.slice185;
    state.slice059 ^= state.slice137;
    state.slice185 &= ~state.slice044;
    state.slice137 = state.slice024 | state.slice080;
    state.slice137 ^= state.slice159;
    state.slice016 = state.slice044 | state.slice137;
    state.slice016 ^= state.slice086;
    state.slice137 |= state.slice044;
    state.slice137 ^= state.slice116;
    state.slice116 = state.slice024 | state.slice080;
    state.slice116 ^= state.slice086;
    state.slice086 = state.slice116 & ~state.slice044;
    state.slice086 ^= state.slice116;
    state.slice116 = state.slice080 ^ state.slice024;
    state.slice003 ^= state.slice116;
    state.slice116 = state.slice080 & ~state.slice024;
    state.slice116 ^= state.slice159;
    state.slice185 ^= state.slice116;
    state.slice080 &= state.slice044;
    state.slice080 ^= state.slice066;
    state.slice159 &= ~state.slice044;
    state.slice159 ^= state.slice130;
    state.slice148 = state.slice061 & ~state.slice148;
    state.slice148 ^= state.slice172;
    // slice002 absorbs slice148. A long block follows in which the new slice002 is paired with
    // slice024, slice135, slice127 and slice149.
    state.slice002 ^= state.slice148;
    state.slice148 = state.slice105 & state.slice002;
    state.slice148 ^= state.slice057;
    state.slice172 = state.slice135 & state.slice002;
    state.slice101 |= state.slice002;
    state.slice101 ^= state.slice118;
    state.slice130 = state.slice002 & ~state.slice024;
    state.slice066 = state.slice130 ^ state.slice135;
    state.slice116 = state.slice135 & state.slice130;
    state.slice116 ^= state.slice130;
    state.slice116 &= state.slice149;
    state.slice130 = state.slice127 & ~state.slice002;
    state.slice130 ^= state.slice139;
    state.slice075 = state.slice002 | state.slice071;
    state.slice075 = state.slice010 & ~state.slice075;
    state.slice175 ^= state.slice002;
    state.slice104 ^= state.slice175;
    state.slice104 = state.slice010 & ~state.slice104;
    state.slice104 ^= state.slice148;
    state.slice148 = state.slice002 | state.slice127;
    state.slice148 ^= state.slice127;
    state.slice147 ^= state.slice148;
    state.slice147 &= state.slice010;
    state.slice175 = state.slice002 | state.slice024;
    state.slice169 = state.slice135 & ~state.slice175;
    state.slice169 ^= state.slice175;
    state.slice169 |= state.slice149;
    state.slice116 ^= state.slice175;
    state.slice120 = state.slice135 & state.slice175;
    state.slice103 = state.slice149 | state.slice175;
    state.slice025 = state.slice135 & state.slice175;
    state.slice025 ^= state.slice024;
    state.slice169 ^= state.slice025;
    state.slice169 &= ~state.slice040;
    state.slice175 &= ~state.slice024;
    state.slice025 = state.slice118 & ~state.slice002;
    state.slice025 ^= state.slice057;
    state.slice145 = state.slice105 & ~state.slice025;
    state.slice077 = state.slice105 & state.slice025;
    state.slice107 = ~state.slice002;
    state.slice188 = state.slice002 | state.slice127;
    state.slice188 ^= state.slice071;
    state.slice188 &= state.slice105;
    state.slice188 ^= state.slice101;
    state.slice101 = state.slice002 | state.slice135;
    state.slice101 ^= state.slice127;
    state.slice170 = state.slice105 & ~state.slice101;
    state.slice062 = state.slice024 & ~state.slice002;
    state.slice189 = state.slice135 & state.slice062;
    state.slice189 &= ~state.slice149;
    state.slice190 = state.slice149 | state.slice062;
    state.slice190 ^= state.slice066;
    state.slice066 = state.slice135 & state.slice062;
    state.slice062 &= state.slice149;
    state.slice191 = state.slice139 & ~state.slice002;
    state.slice191 = state.slice010 & ~state.slice191;
    state.slice192 = state.slice002 ^ state.slice024;
    state.slice193 = state.slice192 & ~state.slice149;
    state.slice194 = state.slice135 & ~state.slice192;
    state.slice194 ^= state.slice024;
    state.slice062 ^= state.slice194;
    state.slice062 |= state.slice040;
    state.slice062 ^= state.slice116;
    state.slice066 ^= state.slice192;
    state.slice193 ^= state.slice066;
    state.slice193 &= ~state.slice040;
    state.slice066 = state.slice127 & ~state.slice002;
    state.slice066 ^= state.slice057;
    state.slice066 &= state.slice105;
    state.slice066 ^= state.slice025;
    state.slice075 ^= state.slice066;
    state.slice075 |= state.slice034;
    state.slice057 &= ~state.slice002;
    state.slice077 ^= state.slice057;
    state.slice071 |= state.slice002;
    state.slice071 ^= state.slice135;
    state.slice066 = state.slice071 | state.slice105;
    state.slice066 ^= state.slice025;
    state.slice191 ^= state.slice066;
    state.slice075 ^= state.slice191;
    // slice045 absorbs the result accumulated in slice075. Unlike the intermediates around it,
    // slice045 is not overwritten by a plain assignment in these steps.
    state.slice045 ^= state.slice075;
    state.slice145 ^= state.slice071;
    state.slice127 &= ~state.slice002;
    state.slice127 ^= state.slice135;
    state.slice170 ^= state.slice127;
    state.slice127 &= ~state.slice105;
    state.slice127 ^= state.slice101;
    state.slice147 ^= state.slice127;
    state.slice147 |= state.slice034;
    state.slice127 = state.slice002 & state.slice024;
    state.slice101 = state.slice149 | state.slice127;
    state.slice101 ^= state.slice019;
    state.slice101 |= state.slice040;
    state.slice120 ^= state.slice127;
    state.slice019 = state.slice135 & state.slice127;
    state.slice071 = state.slice040 | state.slice019;
    state.slice101 ^= state.slice019;
    state.slice019 = state.slice135 & ~state.slice127;
    state.slice019 ^= state.slice002;
    state.slice019 &= ~state.slice149;
    state.slice019 ^= state.slice120;
    state.slice120 = state.slice135 & ~state.slice127;
    state.slice120 |= state.slice149;
    state.slice120 ^= state.slice192;
    state.slice071 ^= state.slice120;
    state.slice172 ^= state.slice127;
    state.slice120 = state.slice135 & ~state.slice127;
    state.slice120 ^= state.slice024;
    state.slice189 ^= state.slice120;
    state.slice189 &= ~state.slice040;
    state.slice189 ^= state.slice190;
    state.slice127 = state.slice024 & ~state.slice127;
    state.slice127 = state.slice135 & ~state.slice127;
    state.slice127 ^= state.slice175;
    state.slice127 = state.slice149 & ~state.slice127;
    state.slice175 = state.slice135 & state.slice002;
    state.slice175 ^= state.slice002;
    state.slice175 &= ~state.slice149;
    state.slice175 ^= state.slice172;
    state.slice172 = state.slice135 & ~state.slice002;
    state.slice172 ^= state.slice135;
    state.slice024 = state.slice172 & ~state.slice105;
    state.slice024 ^= state.slice148;
    state.slice024 = state.slice010 & ~state.slice024;
    state.slice024 ^= state.slice188;
    state.slice147 ^= state.slice024;
    state.slice147 ^= state.slice039;
    state.slice172 &= state.slice105;
    state.slice172 ^= state.slice130;
    state.slice172 &= state.slice010;
    state.slice172 ^= state.slice170;
    state.slice172 &= ~state.slice034;
    state.slice172 ^= state.slice104;
    state.slice056 ^= state.slice172;
    // XOR followed by NOT: slice056 ends as the complement of old slice056 XOR slice172, so a bit
    // is 1 where the two agreed. In four bits, 0110 and 0101 give 1100.
    state.slice056 = ~state.slice056;
    state.slice118 &= ~state.slice002;
    state.slice118 ^= state.slice026;
    state.slice154 ^= state.slice118;
    state.slice154 = state.slice010 & ~state.slice154;
    state.slice154 ^= state.slice145;
    state.slice145 = state.slice135 & state.slice002;
    state.slice145 ^= state.slice192;
    state.slice127 ^= state.slice145;
    state.slice169 ^= state.slice127;
    state.slice103 ^= state.slice145;
    state.slice103 &= ~state.slice040;
    state.slice103 ^= state.slice175;
    state.slice149 = state.slice145 & ~state.slice149;
    state.slice149 ^= state.slice194;
    state.slice149 |= state.slice040;
    state.slice149 ^= state.slice019;
    // The next steps build a fresh value in slice002, and slice134 absorbs it. Right after that,
    // slice002 is overwritten for another intermediate.
    state.slice002 ^= state.slice139;
    state.slice002 = state.slice105 & ~state.slice002;
    state.slice002 ^= state.slice057;
    state.slice002 &= state.slice010;
    state.slice002 ^= state.slice077;
    state.slice002 |= state.slice034;
    state.slice002 ^= state.slice154;
    state.slice134 ^= state.slice002;
    // slice136 is reassigned from its old value and slice061. Both the old slice136 and slice061
    // have already been read earlier in the method.
    state.slice136 = state.slice061 & ~state.slice136;
    state.slice081 = state.slice061 & ~state.slice081;
    state.slice081 ^= state.slice007;
    state.slice081 |= state.slice031;
    state.slice081 ^= state.slice098;
    state.slice081 = state.slice023 & ~state.slice081;
    state.slice098 = state.slice061 & ~state.slice007;
    state.slice002 = state.slice098 & ~state.slice015;
    state.slice002 ^= state.slice061;
    state.slice013 ^= state.slice002;
    state.slice013 = state.slice023 & ~state.slice013;
    state.slice098 |= state.slice015;
    state.slice001 &= state.slice061;
    state.slice001 ^= state.slice039;
    state.slice001 &= state.slice015;
    state.slice039 = state.slice061 & ~state.slice155;
    state.slice039 ^= state.slice007;
    state.slice039 |= state.slice015;
    state.slice039 ^= state.slice094;
    state.slice039 |= state.slice031;
    state.slice039 ^= state.slice068;
    state.slice081 ^= state.slice039;
    state.slice050 ^= state.slice081;
    // slice050 absorbs slice081, and slice081 then keeps the complement of the new slice050.
    state.slice081 = ~state.slice050;
    state.slice155 ^= state.slice061;
    state.slice098 ^= state.slice155;
    state.slice110 = state.slice061 & ~state.slice110;
    state.slice110 ^= state.slice078;
    // slice022 absorbs slice110. The next steps use the new slice022 to gate the intermediates
    // built from slice132 earlier.
    state.slice022 ^= state.slice110;
    state.slice187 = state.slice022 & ~state.slice187;
    state.slice187 ^= state.slice142;
    state.slice090 = state.slice022 & ~state.slice090;
    state.slice090 ^= state.slice092;
    state.slice090 &= state.slice030;
    state.slice048 &= state.slice022;
    state.slice048 ^= state.slice126;
    state.slice090 ^= state.slice048;
    state.slice055 ^= state.slice090;
    // Same XOR-then-NOT pattern: slice055 becomes 1 in each bit where its old value and slice090
    // agreed.
    state.slice055 = ~state.slice055;
    state.slice125 &= state.slice022;
    state.slice125 ^= state.slice119;
    state.slice085 &= state.slice022;
    state.slice085 ^= state.slice043;
    state.slice085 = state.slice030 & ~state.slice085;
    state.slice085 ^= state.slice187;
    // slice029 absorbs the combination just finished in slice085.
    state.slice029 ^= state.slice085;
    state.slice163 = state.slice022 & ~state.slice163;
    state.slice163 ^= state.slice180;
    state.slice074 = state.slice022 & ~state.slice074;
    state.slice074 ^= state.slice060;
    state.slice074 &= state.slice030;
    state.slice074 ^= state.slice163;
    // slice112 absorbs slice074. slice112 was read earlier in the method, so those earlier steps
    // saw its value from before this update.
    state.slice112 ^= state.slice074;
    state.slice138 &= state.slice022;
    state.slice138 ^= state.slice131;
    state.slice138 = state.slice030 & ~state.slice138;
    state.slice138 ^= state.slice125;
    state.slice051 ^= state.slice138;
    // slice051 becomes 1 in each bit where its old value and slice138 agreed.
    state.slice051 = ~state.slice051;
    state.slice102 &= state.slice061;
    state.slice102 ^= state.slice027;
    // slice004 absorbs slice102. The next block gates several earlier intermediates with the new
    // slice004.
    state.slice004 ^= state.slice102;
    state.slice156 = state.slice004 & ~state.slice156;
    state.slice156 ^= state.slice072;
    state.slice017 &= state.slice004;
    state.slice017 ^= state.slice042;
    state.slice017 |= state.slice050;
    state.slice114 = state.slice004 & ~state.slice114;
    state.slice114 ^= state.slice146;
    state.slice114 &= ~state.slice050;
    state.slice144 = state.slice004 & ~state.slice144;
    state.slice144 ^= state.slice177;
    state.slice017 ^= state.slice144;
    state.slice007 ^= state.slice017;
    // slice007 becomes 1 in each bit where its old value and slice017 agreed.
    state.slice007 = ~state.slice007;
    state.slice099 = state.slice004 & ~state.slice099;
    state.slice099 ^= state.slice033;
    state.slice141 &= state.slice004;
    state.slice141 ^= state.slice165;
    state.slice141 |= state.slice050;
    state.slice141 ^= state.slice156;
    state.slice161 ^= state.slice141;
    // slice161 becomes 1 in each bit where its old value and slice141 agreed.
    state.slice161 = ~state.slice161;
    state.slice181 = state.slice004 & ~state.slice181;
    state.slice181 ^= state.slice000;
    state.slice114 ^= state.slice181;
    // slice047 absorbs the value accumulated in slice114.
    state.slice047 ^= state.slice114;
    state.slice183 &= state.slice004;
    state.slice183 ^= state.slice166;
    state.slice183 |= state.slice050;
    state.slice183 ^= state.slice099;
    // slice021 absorbs slice183, after which slice183 is immediately reused for a new intermediate
    // built from slice061 and slice100.
    state.slice021 ^= state.slice183;
    state.slice183 = state.slice061 & ~state.slice100;
    state.slice183 ^= state.slice100;
    state.slice176 ^= state.slice183;
    state.slice176 &= ~state.slice031;
    state.slice176 ^= state.slice073;
    state.slice176 = state.slice023 & ~state.slice176;
    state.slice001 ^= state.slice183;
    state.slice001 |= state.slice031;
    state.slice001 ^= state.slice113;
    state.slice176 ^= state.slice001;
    // slice054 absorbs slice176. The next block pairs the new slice054 with slice030, slice044,
    // slice076 and slice109 in many forms.
    state.slice054 ^= state.slice176;
    state.slice176 = state.slice044 ^ state.slice054;
    state.slice001 = state.slice054 | state.slice018;
    state.slice001 ^= state.slice058;
    state.slice001 |= state.slice179;
    state.slice113 = state.slice054 | state.slice030;
    state.slice113 ^= state.slice058;
    state.slice038 ^= state.slice113;
    state.slice113 = state.slice076 & ~state.slice054;
    state.slice173 ^= state.slice113;
    state.slice173 |= state.slice164;
    state.slice073 = state.slice054 | state.slice076;
    state.slice073 ^= state.slice030;
    state.slice100 = state.slice058 & ~state.slice054;
    state.slice018 |= state.slice054;
    state.slice018 ^= state.slice044;
    state.slice099 = state.slice179 | state.slice018;
    state.slice157 ^= state.slice018;
    state.slice157 |= state.slice164;
    state.slice050 = state.slice153 & ~state.slice054;
    state.slice050 &= ~state.slice179;
    state.slice050 |= state.slice164;
    state.slice166 = state.slice054 | state.slice030;
    state.slice166 ^= state.slice096;
    state.slice096 = state.slice076 & ~state.slice054;
    state.slice096 ^= state.slice076;
    state.slice096 |= state.slice179;
    state.slice114 = state.slice030 & ~state.slice054;
    state.slice096 ^= state.slice114;
    state.slice114 = state.slice054 | state.slice030;
    state.slice114 ^= state.slice030;
    state.slice114 &= ~state.slice179;
    state.slice114 ^= state.slice100;
    state.slice100 = state.slice109 & ~state.slice054;
    state.slice100 ^= state.slice109;
    state.slice181 = state.slice179 | state.slice100;
    state.slice181 ^= state.slice176;
    state.slice176 = state.slice044 & ~state.slice054;
    state.slice176 ^= state.slice030;
    state.slice001 ^= state.slice176;
    state.slice050 ^= state.slice001;
    state.slice176 &= state.slice179;
    state.slice176 ^= state.slice113;
    state.slice157 ^= state.slice176;
    state.slice157 &= ~state.slice049;
    // slice044 is widened by slice054 and then reused as an intermediate. Further down it is reset
    // to the complement of slice054, so its final value depends only on slice054.
    state.slice044 |= state.slice054;
    state.slice044 ^= state.slice076;
    state.slice099 ^= state.slice044;
    state.slice044 = state.slice054 | state.slice076;
    state.slice044 &= ~state.slice179;
    state.slice044 ^= state.slice018;
    state.slice044 |= state.slice164;
    state.slice044 ^= state.slice114;
    state.slice157 ^= state.slice044;
    state.slice157 ^= state.slice061;
    // slice157 becomes the complement of everything folded into it, including slice061. For a
    // single bit, an odd number of set inputs gives 0.
    state.slice157 = ~state.slice157;
    state.slice044 = ~state.slice054;
    state.slice114 = state.slice076 & ~state.slice054;
    state.slice114 ^= state.slice153;
    state.slice153 = state.slice179 | state.slice114;
    state.slice153 ^= state.slice100;
    state.slice153 &= ~state.slice164;
    state.slice153 ^= state.slice038;
    state.slice114 &= ~state.slice179;
    state.slice114 ^= state.slice166;
    state.slice114 &= ~state.slice164;
    state.slice114 ^= state.slice181;
    state.slice181 = state.slice109 & ~state.slice054;
    state.slice181 ^= state.slice058;
    state.slice162 ^= state.slice181;
    state.slice162 |= state.slice164;
    state.slice162 ^= state.slice096;
    state.slice162 |= state.slice049;
    state.slice162 ^= state.slice153;
    // slice009 absorbs slice162. This is the second time in the method that slice009 takes an XOR.
    state.slice009 ^= state.slice162;
    state.slice179 = state.slice181 & ~state.slice179;
    state.slice179 ^= state.slice073;
    state.slice173 ^= state.slice179;
    state.slice173 &= ~state.slice049;
    state.slice173 ^= state.slice114;
    // slice121 absorbs slice173. slice121 was already updated near the start of the method, so the
    // next call begins from this twice-updated value.
    state.slice121 ^= state.slice173;
    state.slice076 |= state.slice054;
    state.slice076 ^= state.slice109;
    state.slice123 ^= state.slice076;
    state.slice123 &= ~state.slice164;
    state.slice123 ^= state.slice099;
    state.slice123 |= state.slice049;
    state.slice123 ^= state.slice050;
    state.slice129 ^= state.slice123;
    // slice129 becomes 1 in each bit where its earlier updated value and slice123 agreed.
    state.slice129 = ~state.slice129;
    state.slice183 |= state.slice015;
    state.slice183 &= ~state.slice031;
    state.slice183 ^= state.slice098;
    state.slice013 ^= state.slice183;
    // slice032 absorbs slice013. The next steps use the new slice032 to gate several intermediates
    // built from slice159, slice086 and slice024.
    state.slice032 ^= state.slice013;
    state.slice193 |= state.slice032;
    state.slice193 ^= state.slice149;
    // slice037 absorbs slice193.
    state.slice037 ^= state.slice193;
    state.slice137 = state.slice032 & ~state.slice137;
    state.slice137 ^= state.slice006;
    state.slice137 = state.slice164 & ~state.slice137;
    state.slice152 &= state.slice032;
    state.slice152 ^= state.slice079;
    state.slice152 &= ~state.slice164;
    state.slice159 &= state.slice032;
    state.slice159 |= state.slice164;
    state.slice103 |= state.slice032;
    state.slice103 ^= state.slice169;
    // slice089 absorbs slice103. slice089 was read in the slice009 block earlier, so those steps
    // used its value from before this update.
    state.slice089 ^= state.slice103;
    state.slice086 = state.slice032 & ~state.slice086;
    state.slice086 ^= state.slice003;
    state.slice152 ^= state.slice086;
    state.slice083 ^= state.slice152;
    // slice083 becomes 1 in each bit where its old value and slice152 agreed.
    state.slice083 = ~state.slice083;
    state.slice137 ^= state.slice086;
    state.slice137 ^= state.slice031;
    // slice137 is folded with slice086 and slice031 and then complemented, giving 1 where an even
    // number of the three are set.
    state.slice137 = ~state.slice137;
    state.slice059 &= state.slice032;
    state.slice059 ^= state.slice185;
    state.slice159 ^= state.slice059;
    // slice041 absorbs slice159.
    state.slice041 ^= state.slice159;
    state.slice062 &= ~state.slice032;
    state.slice062 ^= state.slice189;
    // slice067 absorbs slice062.
    state.slice067 ^= state.slice062;
    state.slice016 = state.slice032 & ~state.slice016;
    state.slice016 ^= state.slice128;
    // slice164 is overwritten here from slice016; the value it held before was read in the
    // slice137, slice152 and slice159 steps above.
    state.slice164 = state.slice016 & ~state.slice164;
    state.slice151 = state.slice032 & ~state.slice151;
    state.slice151 ^= state.slice080;
    state.slice164 ^= state.slice151;
    // slice084 absorbs the value just built in slice164.
    state.slice084 ^= state.slice164;
    state.slice101 &= ~state.slice032;
    state.slice101 ^= state.slice071;
    state.slice101 ^= state.slice015;
    // slice101 is folded with slice071 and slice015 and then complemented.
    state.slice101 = ~state.slice101;
    state.slice171 &= state.slice061;
    state.slice171 ^= state.slice186;
    state.slice186 = state.slice171 & ~state.slice015;
    state.slice186 ^= state.slice136;
    state.slice031 = state.slice186 & ~state.slice031;
    state.slice171 |= state.slice015;
    state.slice171 ^= state.slice046;
    state.slice031 ^= state.slice171;
    state.slice091 ^= state.slice031;
    // slice140 absorbs slice091. The rest of the method pairs the new slice140 with slice122,
    // slice108, slice020, slice012 and slice093.
    state.slice140 ^= state.slice091;
    state.slice091 = state.slice108 & ~state.slice140;
    state.slice095 &= ~state.slice140;
    state.slice095 ^= state.slice020;
    state.slice095 &= state.slice122;
    state.slice031 = state.slice093 & state.slice140;
    state.slice171 = state.slice031 & ~state.slice122;
    state.slice171 &= state.slice108;
    state.slice171 = state.slice132 & ~state.slice171;
    state.slice046 = state.slice028 & ~state.slice140;
    state.slice046 ^= state.slice020;
    state.slice015 = state.slice122 | state.slice140;
    state.slice186 = state.slice015 & ~state.slice108;
    state.slice015 |= state.slice108;
    state.slice136 = state.slice020 & ~state.slice140;
    state.slice136 ^= state.slice069;
    state.slice136 = state.slice122 & ~state.slice136;
    state.slice061 = state.slice012 & ~state.slice140;
    state.slice061 ^= state.slice020;
    state.slice061 |= state.slice122;
    state.slice061 ^= state.slice158;
    state.slice061 = state.slice004 & ~state.slice061;
    state.slice071 = state.slice140 | state.slice020;
    state.slice071 ^= state.slice158;
    state.slice164 = state.slice071 & ~state.slice122;
    state.slice164 ^= state.slice046;
    state.slice095 ^= state.slice071;
    state.slice061 ^= state.slice095;
    state.slice095 = state.slice093 & ~state.slice140;
    state.slice071 = state.slice095 & ~state.slice122;
    state.slice071 ^= state.slice031;
    state.slice091 ^= state.slice071;
    state.slice071 = state.slice108 & state.slice095;
    state.slice046 = state.slice095 & ~state.slice122;
    state.slice184 ^= state.slice046;
    state.slice184 &= state.slice132;
    state.slice184 ^= state.slice186;
    state.slice184 &= ~state.slice064;
    state.slice095 ^= state.slice122;
    state.slice095 ^= state.slice108;
    state.slice186 = state.slice140 | state.slice158;
    state.slice186 ^= state.slice020;
    state.slice046 = state.slice140 | state.slice020;
    state.slice046 ^= state.slice036;
    state.slice046 &= ~state.slice122;
    state.slice151 = state.slice140 | state.slice012;
    state.slice151 ^= state.slice020;
    state.slice151 = state.slice122 & ~state.slice151;
    state.slice151 ^= state.slice158;
    state.slice151 &= state.slice004;
    state.slice080 = state.slice140 & ~state.slice122;
    state.slice080 ^= state.slice031;
    state.slice036 &= ~state.slice140;
    state.slice036 |= state.slice122;
    state.slice036 ^= state.slice186;
    state.slice151 ^= state.slice036;
    state.slice158 |= state.slice140;
    state.slice158 ^= state.slice012;
    state.slice046 ^= state.slice158;
    state.slice046 &= state.slice004;
    state.slice046 ^= state.slice164;
    state.slice164 = state.slice046 & state.slice124;
    state.slice164 ^= state.slice061;
    // slice011 absorbs slice164, which holds slice046 AND slice124 XOR slice061 at this point.
    state.slice011 ^= state.slice164;
    state.slice046 |= state.slice124;
    state.slice046 ^= state.slice061;
    // slice097 absorbs slice046, which holds slice046 OR slice124 XOR slice061 at this point.
    state.slice097 ^= state.slice046;
    state.slice136 ^= state.slice158;
    state.slice136 = state.slice004 & ~state.slice136;
    // The last two assignments leave slice158 and slice046 as values derived from slice140. Both
    // are read at the start of the next call, slice046 in particular by its XOR with slice066.
    state.slice158 = state.slice122 | state.slice140;
    state.slice046 = ~state.slice140;
  }
}
